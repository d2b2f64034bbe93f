package com.ralterix.bc.largeread;

/**
 * Resource IDs of the app's arrays.
 */
public final class ArrayResources
{
	/**
	 * The resource ID for the array branch_integer_array.
	 */
	public static final int branch_integer_array = 2130903040;
	
	/**
	 * The resource ID for the array branch_string_array.
	 */
	public static final int branch_string_array = 2130903041;
	
	/**
	 * The resource ID for the array chinese_week_string_array.
	 */
	public static final int chinese_week_string_array = 2130903042;
	
	/**
	 * The resource ID for the array lunar_first_of_month.
	 */
	public static final int lunar_first_of_month = 2130903046;
	
	/**
	 * The resource ID for the array lunar_str.
	 */
	public static final int lunar_str = 2130903047;
	
	/**
	 * The resource ID for the array month_string_array.
	 */
	public static final int month_string_array = 2130903048;
	
	/**
	 * The resource ID for the array solar_festival.
	 */
	public static final int solar_festival = 2130903049;
	
	/**
	 * The resource ID for the array solar_term.
	 */
	public static final int solar_term = 2130903050;
	
	/**
	 * The resource ID for the array special_festivals.
	 */
	public static final int special_festivals = 2130903051;
	
	/**
	 * The resource ID for the array tradition_festival.
	 */
	public static final int tradition_festival = 2130903052;
	
	/**
	 * The resource ID for the array trunk_integer_array.
	 */
	public static final int trunk_integer_array = 2130903053;
	
	/**
	 * The resource ID for the array trunk_string_array.
	 */
	public static final int trunk_string_array = 2130903054;
	
	/**
	 * The resource ID for the array week_string_array.
	 */
	public static final int week_string_array = 2130903055;
	
	/**
	 * The resource ID for the array year_view_week_string_array.
	 */
	public static final int year_view_week_string_array = 2130903056;
}
