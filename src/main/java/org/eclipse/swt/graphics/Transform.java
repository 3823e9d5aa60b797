package org.eclipse.swt.graphics;

/**
 * An affine transform for GC.setTransform, kept as the elements {m11, m12, m21, m22, dx, dy}: a
 * point (x, y) goes to (m11*x + m21*y + dx, m12*x + m22*y + dy). translate, rotate and scale act
 * first on the points, before what the transform already does, as the canvas context's own calls do.
 */
public class Transform {
	/**
	 * The default is the identity transform.
	 */
	private float[] m = { 1, 0, 0, 1, 0, 0 };
	private boolean disposed;

	public Transform(Device device) {
	}

	public Transform(Device device, float m11, float m12, float m21, float m22, float dx, float dy) {
		m = new float[] { m11, m12, m21, m22, dx, dy };
	}

	/**
	 * Copies the six elements into elements, which must hold at least six.
	 */
	public void getElements(float[] elements) {
		// A destination shorter than six elements throws ArrayIndexOutOfBoundsException.
		System.arraycopy(m, 0, elements, 0, 6);
	}

	public void translate(float offsetX, float offsetY) {
		// The offset goes through the linear part first. After scale(2, 2), translate(3, 0) adds 6
		// to dx.
		m[4] += m[0] * offsetX + m[2] * offsetY;
		m[5] += m[1] * offsetX + m[3] * offsetY;
	}

	public void scale(float scaleX, float scaleY) {
		// Each axis scales its own column, so dx and dy are unchanged.
		m[0] *= scaleX;
		m[1] *= scaleX;
		m[2] *= scaleY;
		m[3] *= scaleY;
	}

	/**
	 * angle in degrees; a positive angle turns clockwise on the screen (y grows downwards).
	 */
	public void rotate(float angle) {
		double r = Math.toRadians(angle);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		// Both results are computed before either is stored, because the updates of m[2] and m[3]
		// still need the old m[0] and m[1].
		float m11 = m[0] * c + m[2] * s, m12 = m[1] * c + m[3] * s;
		m[2] = m[2] * c - m[0] * s;
		m[3] = m[3] * c - m[1] * s;
		m[0] = m11;
		m[1] = m12;
	}

	public void dispose() {
		// This only sets the flag. The transform keeps working after dispose.
		disposed = true;
	}

	public boolean isDisposed() {
		return disposed;
	}
}
