/*
 * Runs the game under Robolectric with the stub engine. Each test first launches the main activity
 * so that the shared director has a context for assets and screen size. Each test then checks
 * nodes, textures and sounds, and advances the main looper with idle so that the director's 16 ms
 * frame loop steps running actions. Textures are compared by identity, which holds because the
 * texture cache keeps one object per path. Expected positions and scales follow from the 384x640
 * test screen.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;

import lormevan.games.barbie.armorgames.funnygames.kidsgames.animation.CCAnimationHelper;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.custom.ProgressBar;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.exception.BugReportActivity;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.exception.MyIOException;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.managers.SoundManager;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.Bomb;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.Catapult;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.EatContactObject;
import lormevan.games.barbie.armorgames.funnygames.kidsgames.objects.EffectObject;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.widget.TextView;

// The screen is 384x640 (robolectric.properties): scale 0.5 across, 0.625 up.
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * JUnit makes a new instance for each test method, so each test drives its own activity.
	 */
	private ActivityController<BeetleshotMainActivity> controller = Robolectric.buildActivity(BeetleshotMainActivity.class);

	/**
	 * setup runs the activity through create, start and resume, so by the time it returns onResume
	 * has already started the game-scene sound.
	 */
	private BeetleshotMainActivity launch() {
		return controller.setup().get();
	}

	/**
	 * Null once the director has ended, as after destroy.
	 */
	private static CCNode scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/**
	 * Moves the paused main looper's clock on; the director's posted frames run as their times
	 * come due, so actions advance by roughly that much.
	 */
	private static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * addImage hands back the cached texture that a node already loaded from the same path, and it
	 * throws if the asset is missing.
	 */
	private static CCTexture2D texture(String path) {
		return CCTextureCache.sharedTextureCache().addImage("Image/MainSence/" + path);
	}

	private static void assertPoint(float x, float y, CGPoint point) {
		assertEquals(x, point.x, 1e-3);
		assertEquals(y, point.y, 1e-3);
	}

	/**
	 * The scales that nodes sized for the screen are expected to have on the 384x640 test screen.
	 */
	private static void assertScreenScale(CCNode node) {
		assertEquals(0.5f, node.getScaleX(), 1e-6);
		assertEquals(0.625f, node.getScaleY(), 1e-6);
	}

	@Test
	public void gameStartsWithItsSceneAndMusic() {
		BeetleshotMainActivity activity = launch();
		assertSame(activity, BeetleshotMainActivity.app);
		assertSame(activity, BeetleshotMainActivity.mContext);
		List<CCNode> children = scene().getChildren();
		// (192, 160) is half the width and a quarter of the height: the activity's player
		// position.
		assertPoint(192, 160, ((Catapult) children.get(0)).getPosition());
		// The activity passes 1 to initProgressBar, yet the bar is expected to report type 2.
		assertEquals(2, ((ProgressBar) children.get(1)).getType());
		assertEquals(activity._eatNumber, ((EatContactObject) children.get(2)).getEatType());
		// 20 ms covers more than one 16 ms frame, enough for the effect object's first bomb to
		// appear.
		idle(20);
		// Child 3 is the effect object, whose first child is expected to be a bomb.
		assertTrue(children.get(3).getChildren().get(0) instanceof Bomb);

		SoundEngine engine = SoundEngine.sharedEngine();
		assertEquals(R.raw.background_music, engine.getCurrentSound());
		assertTrue(engine.isLooping());
		assertFalse(engine.isPaused());
		// pause runs onPause, which is expected to pause the current track.
		controller.pause();
		assertTrue(engine.isPaused());
		// destroy runs onDestroy: end clears the running scene, and releasing the sound manager is
		// expected to reset the current sound to 0.
		controller.stop().destroy();
		assertNull(scene());
		assertEquals(0, engine.getCurrentSound());
	}

	@Test
	public void catapultStandsAtThePlayerWithItsArm() {
		BeetleshotMainActivity activity = launch();
		Catapult catapult = Catapult.catapultFun();
		assertSame(texture("Player/Catapult/fix.png"), catapult.getTexture());
		assertPoint(activity.getBufPlayerPos().x, activity.getBufPlayerPos().y, catapult.getPosition());
		assertScreenScale(catapult);
		CCSprite arm = catapult.getCatapult();
		assertSame(arm, catapult.getChildren().get(0));
		assertSame(texture("Player/Catapult/catapult1.png"), arm.getTexture());
		// Anchor (0.5, 1) is the arm's top centre.
		assertPoint(132, 110, arm.getPosition());
		assertPoint(0.5f, 1, arm.getAnchorPoint());
	}

	@Test
	public void bombLoopsItsBackfireUntilStopped() {
		launch();
		Bomb bomb = Bomb.bombFun();
		scene().addChild(bomb);
		assertScreenScale(bomb);
		assertSame(texture("Player/BackFire/backfire1.png"), bomb.getTexture());
		// The expected textures fit a loop of 8 frames 0.1 s apart: the second frame at about 130
		// ms, then a wrap back to the first by about 830 ms.
		idle(130);
		assertSame(texture("Player/BackFire/backfire2.png"), bomb.getTexture());
		idle(700);
		assertSame(texture("Player/BackFire/backfire1.png"), bomb.getTexture());
		// After stopAnimation the frame must stay put through 200 ms.
		bomb.stopAnimation();
		idle(200);
		assertSame(texture("Player/BackFire/backfire1.png"), bomb.getTexture());
		// After restarting, the animation begins again from the first frame and reaches the second
		// by 130 ms.
		bomb.restartAnimation();
		idle(130);
		assertSame(texture("Player/BackFire/backfire2.png"), bomb.getTexture());
	}

	@Test
	public void effectObjectSpawnsThreeBombsOnItsDelays() {
		launch();
		// Type 1 lays the bombs out as a triangle, type 2 as a column below the point, and type 3
		// spawns none.
		EffectObject triangle = EffectObject.effectObject(1, CGPoint.ccp(200, 300));
		EffectObject column = EffectObject.effectObject(2, CGPoint.ccp(200, 300));
		EffectObject none = EffectObject.effectObject(3, CGPoint.ccp(200, 300));
		scene().addChild(triangle);
		scene().addChild(column);
		scene().addChild(none);
		// Bombs arrive one at a time: the first by 20 ms, the second by 290 ms and the third by
		// 810 ms.
		idle(20);
		assertEquals(1, triangle.getChildren().size());
		assertEquals(1, column.getChildren().size());
		idle(270);
		assertEquals(2, triangle.getChildren().size());
		assertEquals(2, column.getChildren().size());
		idle(520);
		assertEquals(3, triangle.getChildren().size());
		assertEquals(3, column.getChildren().size());
		assertEquals(0, none.getChildren().size());

		List<CCNode> bombs = triangle.getChildren();
		// The triangle's offsets from its point are (0, -25), (-20, +25) and (20, +25), and
		// setPositionBomb keeps them when it moves the group.
		assertPoint(200, 275, bombs.get(0).getPosition());
		assertPoint(180, 325, bombs.get(1).getPosition());
		assertPoint(220, 325, bombs.get(2).getPosition());
		triangle.setPositionBomb(CGPoint.ccp(100, 100));
		assertPoint(100, 75, bombs.get(0).getPosition());
		assertPoint(80, 125, bombs.get(1).getPosition());
		assertPoint(120, 125, bombs.get(2).getPosition());

		bombs = column.getChildren();
		// The column steps down by 37.5 for each bomb, and setPositionBackfire keeps those
		// offsets. The first two bombs are expected at smaller scales than the third.
		assertPoint(200, 262.5f, bombs.get(0).getPosition());
		assertPoint(200, 225, bombs.get(1).getPosition());
		assertPoint(200, 187.5f, bombs.get(2).getPosition());
		assertEquals(0.2f, bombs.get(0).getScaleY(), 1e-6);
		assertEquals(0.4f, bombs.get(1).getScaleX(), 1e-6);
		assertScreenScale(bombs.get(2));
		column.setPositionBackfire(CGPoint.ccp(100, 100));
		assertPoint(100, 62.5f, bombs.get(0).getPosition());
		assertPoint(100, 25, bombs.get(1).getPosition());
		assertPoint(100, -12.5f, bombs.get(2).getPosition());
	}

	@Test
	public void collectibleFollowsEatNumber() {
		BeetleshotMainActivity activity = launch();
		// Set before the factory runs, since the item is expected to take its kind from the
		// activity when it is created.
		activity._eatNumber = 4;
		EatContactObject item = EatContactObject.eatContactObjectFun();
		scene().addChild(item);
		assertEquals(4, item.getEatType());
		assertScreenScale(item);
		assertFalse(item.getPlayerHitWithMe());
		item.setPlayerHitWithMe(true);
		assertTrue(item.getPlayerHitWithMe());
		assertSame(texture("Eat item/normal item/normalitem1.png"), item.getTexture());
		// Kind 4 cycles through 12 normalitem frames 0.1 s apart. At 1130 ms it is on index 11,
		// which is frame 12, and 100 ms later it has wrapped back to frame 1.
		idle(130);
		assertSame(texture("Eat item/normal item/normalitem2.png"), item.getTexture());
		idle(1000);
		assertSame(texture("Eat item/normal item/normalitem12.png"), item.getTexture());
		idle(100);
		assertSame(texture("Eat item/normal item/normalitem1.png"), item.getTexture());

		// Kind 0 is expected to run no action and to show the fast-speed texture.
		activity._eatNumber = 0;
		EatContactObject plain = EatContactObject.eatContactObjectFun();
		assertEquals(0, plain.getEatType());
		assertEquals(0, plain.numberOfRunningActions());
		assertSame(texture("Eat item/fast speed/fastspeed1.png"), plain.getTexture());
	}

	@Test
	public void gasBarStartsEmptyAndStoresNegativesAsZero() {
		launch();
		ProgressBar bar = ProgressBar.initProgressBar(1);
		assertSame(texture("ProgressBar/gas.png"), bar.getTexture());
		assertEquals(2, bar.getType());
		assertEquals(0, bar.getPercentage(), 0);
		assertPoint(0, 0, bar.getAnchorPoint());
		bar.changePercent(-5);
		assertEquals(0, bar.getPercent(), 0);
		assertEquals(0, bar.getPercentage(), 0);
		bar.changePercent(150);
		assertEquals(150, bar.getPercentage(), 0);
		assertNull(ProgressBar.initProgressBar(2));
	}

	@Test
	public void animationHelperLoadsNumberedFramesAndRebuildsTheLast() {
		launch();
		CCAnimationHelper helper = new CCAnimationHelper();
		// Frames load from the prefix plus 1 to count plus ".png", so frame i comes from file i+1.
		CCAnimation animation = helper.animationWithFile("Image/MainSence/Player/BackFire/backfire", 8, 0.1f);
		assertEquals(8, animation.getFrames().size());
		assertEquals(0.1f, animation.getDelay(), 0);
		for (int i = 0; i < 8; i++)
			assertSame(texture("Player/BackFire/backfire" + (i + 1) + ".png"), animation.getFrames().get(i).getTexture());
		// 96 is the first image's pixel width, read from its bounds by the texture cache.
		assertEquals(96, animation.getFrames().get(0).getRect().size.width, 0);
		// animation() is expected to rebuild the last result with the same frames and delay.
		CCAnimation again = helper.animation();
		assertEquals(animation.getFrames(), again.getFrames());
		assertEquals(0.1f, again.getDelay(), 0);

		try {
			helper.animationWithFile("Image/MainSence/none", 1, 0.1f);
			fail();
		} catch (RuntimeException e) {
			// The stub cache's error names the missing path, here the first frame the helper tried
			// to load.
			assertTrue(e.getMessage().contains("Image/MainSence/none1.png"));
		}
	}

	@Test
	public void soundManagerIsSharedAndDrivesTheEngine() {
		launch();
		// A single shared instance, until releaseSoundResourceManager drops it and the next call
		// builds a new one.
		SoundManager sound = SoundManager.sharedSoundResourceManager();
		assertSame(sound, SoundManager.sharedSoundResourceManager());
		SoundEngine engine = SoundEngine.sharedEngine();
		sound.bPlayMenuSound();
		assertEquals(R.raw.menu, engine.getCurrentSound());
		assertTrue(engine.isLooping());
		sound.bStopMenuSound();
		assertTrue(engine.isPaused());
		// Effects are recorded separately and leave the current track unchanged; the die sound
		// replaces the track and does not loop.
		sound.ePlayThrowSound();
		assertEquals(R.raw.thrown, (int) engine.getEffects().get(engine.getEffects().size() - 1));
		assertEquals(R.raw.menu, engine.getCurrentSound());
		sound.ePlayDieSound();
		assertEquals(R.raw.die, engine.getCurrentSound());
		assertFalse(engine.isLooping());
		SoundManager.releaseSoundResourceManager();
		assertEquals(0, engine.getCurrentSound());
		assertTrue(engine.getEffects().isEmpty());
		assertNotSame(sound, SoundManager.sharedSoundResourceManager());
	}

	@Test
	public void errorReportShowsAndSendsTheTrace() {
		BeetleshotMainActivity activity = launch();
		// showException is expected to start BugReportActivity with text that begins with the
		// message, a newline and the exception's class name.
		new MyIOException("gas bar lost").showException();
		Intent report = shadowOf(activity).getNextStartedActivity();
		assertEquals(BugReportActivity.class.getName(), report.getComponent().getClassName());
		String text = report.getStringExtra("fbreader.stacktrace");
		assertTrue(text.startsWith("gas bar lost\n" + MyIOException.class.getName()));

		BugReportActivity screen = Robolectric.buildActivity(BugReportActivity.class, report).setup().get();
		assertEquals(text, ((TextView) screen.findViewById(R.id.report_text)).getText().toString());
		screen.findViewById(R.id.send_report).performClick();
		// The chooser intent carries the ACTION_SEND intent in its EXTRA_INTENT.
		Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
		// Sending finishes the report screen.
		assertTrue(screen.isFinishing());
	}
}
