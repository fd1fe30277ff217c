/*
 * Wraps a cocos2d progress timer around a single gas bar image and keeps its own copy of the
 * percentage, so getPercent can read back the last value set.
 */
package lormevan.games.barbie.armorgames.funnygames.kidsgames.custom;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.types.CGPoint;

public class ProgressBar extends CCProgressTimer {
	private float _percentage;
	
	protected ProgressBar(String filename) {
		super(filename);
	}
	
	/**
	 * Only askType 1 builds a bar; any other value skips the switch and returns null.
	 */
	public static ProgressBar initProgressBar(int askType){
		ProgressBar progressBar = null;
		
		switch(askType){
		case 1:
			progressBar = new ProgressBar("Image/MainSence/ProgressBar/gas.png");
			progressBar.setType(2);
			progressBar.changePercent(0);
			progressBar.setAnchorPoint(CGPoint.make(0,0));
			break;
		}
		
		return progressBar;
	}
	
	// Change progress
	public void changePercent(float percent) {
		_percentage = percent;
		// Only negative input is raised to 0; larger values pass through unchanged.
		if (_percentage < 0)
			_percentage = 0;
		setPercentage(_percentage);
	}

	// Take out the current rate
	public float getPercent() {
		return _percentage;
	}
}
