package org.eclipse.jface.preference;

/**
 * Named preference values read as strings, ints or booleans; a name without a value reads as the
 * default of its type.
 */
public interface IPreferenceStore {

	/**
	 * What getBoolean answers for a name without a value.
	 */
	public static final boolean BOOLEAN_DEFAULT_DEFAULT = false;

	/**
	 * What getInt answers for a name without a value, or whose value is not a number.
	 */
	public static final int INT_DEFAULT_DEFAULT = 0;

	/**
	 * What getString answers for a name without a value.
	 */
	public static final String STRING_DEFAULT_DEFAULT = "";

	/**
	 * Never null: a name without a value gives STRING_DEFAULT_DEFAULT.
	 */
	public String getString(String name);

	/**
	 * A missing or non-numeric value gives INT_DEFAULT_DEFAULT rather than an exception.
	 */
	public int getInt(String name);

	/**
	 * True only for the value "true".
	 */
	public boolean getBoolean(String name);
}
