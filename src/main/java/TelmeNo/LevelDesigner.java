/*
 * Holds fixed per-level tables of 60 entries each: No_of_brother and Total_No_of_Xtrabodies give
 * one count per level, and sequence_of_ball gives each level a row of values taken from liteball,
 * hevyball and hevyball1. The //10 to //60 markers count levels, so level n sits at index n - 1.
 * The rows of sequence_of_ball are jagged, from 1 entry (level 1) to 5 (e.g. level 16), so a
 * reader must use each row's own length. All tables are public, static and mutable, and nothing in
 * this class reads them.
 */
package TelmeNo;

public class LevelDesigner
{
	
	/**
	 * Indexed by level minus one; e.g. level 5, at index 4, holds 4.
	 */
	public static int[] No_of_brother={1,2,3,3,4,3,3,3,3,2,//10
										3,3,2,3,4,5,3,3,3,3,
										4,3,4,3,4,3,4,4,3,4,
										3,3,3,4,5,3,4,5,4,4,
										3,3,3,4,3,3,4,4,4,3,
										3,3,4,4,4,3,4,4,5,4};
	
	
	//number of extra bodies used in level
	public static int[] Total_No_of_Xtrabodies={1,1,8,2,10,22,5,8,3,9,
												12,12,9,14,13,8,7,6,3,4,
												5,5,6,13,3,8,14,10,10,11,
												11,11,11,3,16,10,8,5,8,5,
												7,1,8,17,7,11,14,12,16,10,
												6,11,2,14,4,6,3,18,6,8};
	
	/**
	 * These values are copied into sequence_of_ball when the class initialises, so later changes
	 * to these non-final fields do not alter rows already built; e.g. level 2's row
	 * {liteball,hevyball} holds {5, 20}.
	 */
	static int liteball=5;
	static int hevyball=20;
	static  int hevyball1=22;

	//liteball,hevyball
	public static int[][] sequence_of_ball={
											{liteball},
											{liteball,hevyball},
											{hevyball,liteball,liteball},
											{liteball,hevyball,liteball},
											{hevyball,hevyball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball}, //10

											{liteball,liteball,liteball},
											{hevyball,liteball,liteball},
											{liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,hevyball,liteball,liteball},
											{liteball,liteball,liteball,liteball,liteball},
											{liteball,liteball,liteball},  // 3 level no 17
											{liteball,liteball,liteball},
											{hevyball1,liteball,liteball},
											{hevyball1,liteball,liteball},//20
											
											{hevyball1,liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,hevyball,hevyball},
											{liteball,liteball,liteball},
											{hevyball,hevyball,hevyball,hevyball},
											{liteball,hevyball,liteball,liteball},
											{liteball,liteball,hevyball,liteball,liteball},
											{liteball,hevyball,hevyball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball},//30

											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball},
											{liteball,liteball,hevyball,hevyball,liteball},
											{liteball,liteball,liteball},
											{hevyball1,liteball,liteball,liteball},
											{hevyball1,liteball,liteball,liteball,liteball},
											{liteball,liteball,hevyball,liteball,liteball},
											{liteball,liteball,liteball,liteball},//40
											
											{liteball,liteball,liteball},
											{liteball,liteball,hevyball},
											{hevyball1,liteball,liteball},
											{hevyball,hevyball,hevyball,liteball},
											{liteball,liteball,liteball},
											{hevyball,liteball,liteball},
											{liteball,liteball,liteball,liteball},
											{liteball,hevyball,hevyball,liteball},
											{liteball,liteball,liteball,liteball},
											{liteball,liteball,liteball},//50
											
											{liteball,liteball,liteball},
											{liteball,liteball,liteball},
											{liteball,hevyball,liteball,liteball},
											{liteball,liteball,liteball,liteball},
											{liteball,hevyball,hevyball,liteball,hevyball},
											{liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball},
											{hevyball,hevyball,liteball,liteball,liteball},
											{liteball,liteball,liteball,liteball}};//60
	
}
