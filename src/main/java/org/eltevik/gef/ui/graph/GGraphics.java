/*
 * Declares the drawing interface the graph UI paints through: the HTML5 2D canvas context
 * operations plus sizing, widget access, image export, a default font, XOR mode and a
 * gradient-rectangle helper. Html5Graphics implements it over a GWT Canvas and G2dGraphics over a
 * Surface, and CanvasUtil.create chooses between them. Callers therefore hold a GGraphics and work
 * the same way whichever backend is live.
 */
package org.eltevik.gef.ui.graph;

import com.google.gwt.dom.client.ImageElement;
import com.google.gwt.user.client.ui.Widget;

/**
 * GWT版Canvas绘图接口
 */
public interface GGraphics {

	public void reset();

	/**
	 * 去除掉默认的右键菜单
	 */
	public void disableDefalutContextMenu();

	public Widget getWidget();

	/**
	 * Html5Graphics and G2dGraphics both return the current contents as a data URL taken from the
	 * underlying canvas or surface.
	 */
	public String toURL();

	/**
	 * 画布宽
	 * 
	 * @return
	 */

	public int getWidth();

	/**
	 * 画布高
	 * 
	 * @return
	 */
	public int getHeight();

	/**
	 * This is the font the context reported when the implementation was constructed, so it can be
	 * reapplied after setFont calls.
	 */
	public String getDefaultFont();

	/**
	 * true switches compositing to "xor"; false switches it back to "source-over".
	 */
	public void setXORMode(boolean xor);

	public void setWidth(int width);

	public void setHeight(int height);

	public void setSize(int width, int height);

	/**
	 * Both implementations pass true as the context's anticlockwise flag, so this method offers no
	 * direction argument.
	 */
	public void arc(double x, double y, double radius, double startAngle,
			double endAngle);

	public void arcTo(double x1, double y1, double x2, double y2, double radius);

	public void beginPath();

	public void bezierCurveTo(double cp1x, double cp1y, double cp2x,
			double cp2y, double x, double y);

	public void clearRect(double x, double y, double w, double h);

	public void clip();

	public void closePath();

	public void drawImage(ImageElement image, double dx, double dy);

	public void drawImage(ImageElement image, double dx, double dy, double dw,
			double dh);

	public void drawImage(ImageElement image, double sx, double sy, double sw,
			double sh, double dx, double dy, double dw, double dh);

	public void fill();

	public void fillRect(double x, double y, double w, double h);

	/**
	 * Both implementations set the text baseline to top before drawing, so y is the top edge of
	 * the text.
	 */
	public void fillText(String text, double x, double y);

	public void fillText(String text, double x, double y, double maxWidth);

	public String getLineCap();

	public String getLineJoin();

	public String getFont();

	public void setGlobalAlpha(double alpha);

	public double getLineWidth();

	public double getMiterLimit();

	public void lineTo(double x, double y);

	/**
	 * Returns only the width of the text in the current font.
	 */
	public double measureText(String text);

	public void moveTo(double x, double y);

	public void quadraticCurveTo(double cpx, double cpy, double x, double y);

	public void rect(double x, double y, double w, double h);

	public void restore();

	public void rotate(double angle);

	public void save();

	public void scale(double x, double y);

	public void setFillStyle(String fillStyleColor);

	public String getFillStyle();

	public String getStrokeStyle();

	public void setFont(String f);

	public void setLineCap(String lineCap);

	public void setLineJoin(String lineJoin);

	public void setLineWidth(double lineWidth);

	public void setMiterLimit(double miterLimit);

	public void setStrokeStyle(String strokeStyleColor);

	public void setTextAlign(String align);

	public void setTextBaseline(String baseline);

	public void transform(double m11, double m12, double m21, double m22,
			double dx, double dy);

	public void stroke();

	public void strokeRect(double x, double y, double w, double h);

	public void strokeText(String text, double x, double y);

	public void strokeText(String text, double x, double y, double maxWidth);

	public void translate(double x, double y);

	/**
	 * 
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param width
	 *            width
	 * @param height
	 *            height
	 * @param color1
	 *             #RRGGBB
	 * @param color2
	 *             #RRGGBB
	 * @param horizontal
	 *            true是水平方向的渐变色
	 */
	public void fillGradientRectangle(int x, int y, int width, int height,
			String color1, String color2, boolean horizontal);
}
