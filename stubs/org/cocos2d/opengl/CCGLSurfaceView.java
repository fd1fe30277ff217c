// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.View;

/** The view the director is attached to. */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
