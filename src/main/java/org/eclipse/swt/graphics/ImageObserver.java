package org.eclipse.swt.graphics;

/**
 * Told when an Image has finished loading, or failed to.
 */
public interface ImageObserver {

	/**
	 * This runs on the browser's load event, or at once from addImageObserver.
	 */
	void onLoad();

	/**
	 * msg includes the URL that could not be loaded.
	 */
	void onError(String msg);
}
