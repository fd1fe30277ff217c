// Stand-in for the cocos2d-android engine, which no registry serves: it draws nothing.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

/** Loads each image once from the assets of the context the director was attached with. */
public class CCTextureCache {
	private static CCTextureCache _sharedTextureCache;
	private final HashMap<String, CCTexture2D> _textures = new HashMap<String, CCTexture2D>();

	public static synchronized CCTextureCache sharedTextureCache() {
		if (_sharedTextureCache == null)
			_sharedTextureCache = new CCTextureCache();
		return _sharedTextureCache;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = _textures.get(path);
		if (texture == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = CCDirector.sharedDirector().getContext().getAssets().open(path)) {
				BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new RuntimeException("Can't load image " + path, e);
			}
			texture = new CCTexture2D(options.outWidth, options.outHeight);
			_textures.put(path, texture);
		}
		return texture;
	}
}
