// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;

// Calls the public method of that name on the object once, and is done.
public class CCCallFunc extends CCAction {
	private Object _callee;
	private String _method;

	public static CCCallFunc action(Object callee, String method) {
		CCCallFunc call = new CCCallFunc();
		call._callee = callee;
		call._method = method;
		return call;
	}

	@Override
	public float update(float dt) {
		try {
			_callee.getClass().getMethod(_method).invoke(_callee);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return dt;
	}
}
