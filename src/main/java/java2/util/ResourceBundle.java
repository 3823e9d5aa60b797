package java2.util;

/**
 * Stands in for java.util.ResourceBundle, which GWT lacks; only used as a type.
 */
public abstract class ResourceBundle
{

}
