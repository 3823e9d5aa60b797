package org.eclipse.swt.graphics;

import java.util.ArrayList;
import java.util.List;

/**
 * An image loaded by the browser from a URL. It loads in the background: its bounds are 0x0 until
 * isLoaded(), and observers are told when loading ends.
 */
public final class Image {

	private final String url;

	private boolean loaded;

	private String error;

	private int width;

	private int height;

	private List<ImageObserver> observers = new ArrayList<ImageObserver>();

	public Image(Device device, String url) {
		this.url = url;
		// Loading starts here, so the bounds stay 0x0 until onLoad runs later on.
		load(url);
	}

	/**
	 * $entry wraps the browser callbacks so that GWT's exception handling covers the Java code
	 * they call.
	 */
	private native void load(String url) /*-{
		var self = this;
		var img = $doc.createElement("img");
		img.onload = $entry(function() {
			self.@org.eclipse.swt.graphics.Image::onLoad(II)(img.naturalWidth, img.naturalHeight);
		});
		img.onerror = $entry(function() {
			self.@org.eclipse.swt.graphics.Image::onError(Ljava/lang/String;)("cannot load image " + url);
		});
		img.src = url;
	}-*/;

	private void onLoad(int width, int height) {
		this.width = width;
		this.height = height;
		loaded = true;
		// The loop runs over a copy, so an observer may add or remove observers while it is being
		// told.
		for (ImageObserver observer : new ArrayList<ImageObserver>(observers)) {
			observer.onLoad();
		}
		// After notifying, the list is emptied: each observer is told once, and the Image holds no
		// references to it afterwards.
		observers.clear();
	}

	private void onError(String msg) {
		// A non-null error marks a failure. loaded stays false and the bounds stay 0x0.
		error = msg;
		for (ImageObserver observer : new ArrayList<ImageObserver>(observers)) {
			observer.onError(msg);
		}
		observers.clear();
	}

	public String getUrl() {
		return url;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * (0, 0, width, height) of the loaded image; 0x0 before it is loaded.
	 */
	public Rectangle getBounds() {
		return new Rectangle(0, 0, width, height);
	}

	/**
	 * An observer added after loading ended is told at once.
	 */
	public void addImageObserver(ImageObserver observer) {
		// An Image that has loaded or failed never calls back again, so the observer is told here
		// and not stored.
		if (loaded) {
			observer.onLoad();
		} else if (error != null) {
			observer.onError(error);
		} else {
			observers.add(observer);
		}
	}
}
