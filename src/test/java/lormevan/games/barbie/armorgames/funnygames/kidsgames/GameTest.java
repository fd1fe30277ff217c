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
	private ActivityController<BeetleshotMainActivity> controller = Robolectric.buildActivity(BeetleshotMainActivity.class);

	private BeetleshotMainActivity launch() {
		return controller.setup().get();
	}

	private static CCNode scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	private static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static CCTexture2D texture(String path) {
		return CCTextureCache.sharedTextureCache().addImage("Image/MainSence/" + path);
	}

	private static void assertPoint(float x, float y, CGPoint point) {
		assertEquals(x, point.x, 1e-3);
		assertEquals(y, point.y, 1e-3);
	}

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
		assertPoint(192, 160, ((Catapult) children.get(0)).getPosition());
		assertEquals(2, ((ProgressBar) children.get(1)).getType());
		assertEquals(activity._eatNumber, ((EatContactObject) children.get(2)).getEatType());
		idle(20);
		assertTrue(children.get(3).getChildren().get(0) instanceof Bomb);

		SoundEngine engine = SoundEngine.sharedEngine();
		assertEquals(R.raw.background_music, engine.getCurrentSound());
		assertTrue(engine.isLooping());
		assertFalse(engine.isPaused());
		controller.pause();
		assertTrue(engine.isPaused());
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
		assertPoint(132, 110, arm.getPosition());
		assertPoint(0.5f, 1, arm.getAnchorPoint());
	}

	@Test
	public void errorReportShowsAndSendsTheTrace() {
		BeetleshotMainActivity activity = launch();
		new MyIOException("gas bar lost").showException();
		Intent report = shadowOf(activity).getNextStartedActivity();
		assertEquals(BugReportActivity.class.getName(), report.getComponent().getClassName());
		String text = report.getStringExtra("fbreader.stacktrace");
		assertTrue(text.startsWith("gas bar lost\n" + MyIOException.class.getName()));

		BugReportActivity screen = Robolectric.buildActivity(BugReportActivity.class, report).setup().get();
		assertEquals(text, ((TextView) screen.findViewById(R.id.report_text)).getText().toString());
		screen.findViewById(R.id.send_report).performClick();
		Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(screen.isFinishing());
	}
}
