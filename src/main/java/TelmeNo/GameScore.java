/*
 * Keeps per-level game progress in MIDP record stores: high scores, level lock flags, star counts,
 * achievement flags, one top score with a name, and a user name and id. Each kind of data has a
 * static array or field that mirrors a store, where level i lives in record i+1. The open methods
 * create the store if needed and, on the first run, fill it with default records. Otherwise they
 * read each record into the array and set an init flag, so later opens skip the reading. Setters
 * pack the value with DataOutputStream, overwrite its record and update the cache, while the
 * getters load lazily by opening and then closing the store.
 */
package TelmeNo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class GameScore {

	/**
	 * Sizes the per-level arrays and sets how many default records the HighScores, Levellock and
	 * Stars stores receive on first run.
	 */
	static int MAX_LEVEL = 60;
	/**
	 * Cached best score per level, index 0 to MAX_LEVEL-1, held as short to match the two-byte
	 * value kept in each record.
	 */
	public static short[] highScore = new short[MAX_LEVEL];
	public static int TopFive = 0;
	/**
	 * Cached lock flag per level, mirroring the Levellock store.
	 */
	public static boolean[] level_flag = new boolean[MAX_LEVEL];
	public static RecordStore EJ_score, rrs, Tscore, Name, id, starRecord,
			achivFlagRecord;
	/**
	 * Each flag turns true once its store has been seeded or read; from then on the matching open
	 * method returns right after reopening the store.
	 */
	public static boolean highScoresHaveBeenInit, LevellockHaveBeenInit,
			TopFiveinit;
	final static String REC_STORE = "ReadWriteRMS";
	/**
	 * Count of default records written to TopFiveScore; only record 1 is ever read or overwritten.
	 */
	public static int MAX_FBSCORE = 2;
	public static String highScoreName = "";

	/**
	 * Opens and loads every store except TopFiveScore, which getNameandScore opens on demand; all
	 * of them stay open afterwards.
	 */
	public GameScore()
	{
		openHighScores();
		openLevelLock();
		openStarRecord();
		openAchivFlagRecord();
		openNameRecord();
	}

	private static void initializeLock() {
		// Seeds an empty Levellock store with one packed false per level; a fresh store hands out
		// ids 1, 2, 3 in order, which is what makes level i map to record i+1.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			try {
				dos.writeBoolean(false);

				// The bytes are copied out before close, and every record reuses the same array.
				byte[] b = baos.toByteArray();
				dos.close();

				for (int i = 0; i < MAX_LEVEL; i++) {
					rrs.addRecord(b, 0, b.length);
				}

			} catch (IOException ioe) {
				// Rethrowing the IOException sends it to the same handler as store errors, which
				// closes the store and sets rrs to null.
				throw new RecordStoreException();
			}

		} catch (RecordStoreException rse) {
			closeLevellock();
		}
	}

	static void openLevelLock() {
		try {

			// The store is left open on return, so callers that only need the cache must close it
			// themselves, as getLevelLock does.
			rrs = RecordStore.openRecordStore("Levellock", true);

			if (LevellockHaveBeenInit) { // The lock flags are already
											// loaded; nothing more to read.
				return;
			}

			// An empty store means a first run; level_flag then keeps its default false values.
			if (rrs.getNumRecords() == 0) {
				initializeLock();

			} else {
				for (int i = 0; i < MAX_LEVEL; i++) {
					byte[] data = rrs.getRecord(i + 1);
					if (!(data == null)) {
						try {
							ByteArrayInputStream bais = new ByteArrayInputStream(
									data);
							DataInputStream dis = new DataInputStream(bais);
							// If one record fails to parse, that level keeps its previous cached
							// value and the loop goes on.
							level_flag[i] = dis.readBoolean();
							dis.close();
						} catch (IOException ioe) {
						} // Ignore
					}

				}

			}
			// Not reached when getRecord throws, for example InvalidRecordIDException on a missing
			// id, so the next call reads the store again.
			LevellockHaveBeenInit = true;
		} catch (RecordStoreException rse) {
		}

	}

	//////// Top Five Stuff

	private static void initializeNameandeScores() {
		// Seeds TopFiveScore with records that pack an int score of 0 followed by the UTF name
		// "Default", the layout openNameandScores reads back.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			try {
				dos.writeInt(0); // Initially highScore to Zero
				dos.writeUTF("Default");
				byte[] b = baos.toByteArray();
				dos.close();
				for (int i = 0; i < MAX_FBSCORE; i++) {
					Tscore.addRecord(b, 0, b.length);

				}
			} catch (IOException ioe) {
				throw new RecordStoreException();
			}

		} catch (RecordStoreException rse) {

			closeNameandScore();
		}

	}

	private static void initializeScores() {
		// Each seeded HighScores record packs a short 0 followed by an empty UTF string; readers
		// only take the leading short.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			try {
				dos.writeShort(0);
				dos.writeUTF("");
				byte[] b = baos.toByteArray();
				dos.close();

				for (int i = 0; i < MAX_LEVEL; i++) {
					EJ_score.addRecord(b, 0, b.length);
				}

			} catch (IOException ioe) {
				throw new RecordStoreException();
			}

		} catch (RecordStoreException rse) {

			closeHighScores();
		}

	}

	static void openHighScores() {
		try {

			// With create set to true, the first open on a device makes an empty store, which the
			// branch below then seeds.
			EJ_score = RecordStore.openRecordStore("HighScores", true);

			if (highScoresHaveBeenInit) { // The high scores are already
											// loaded; nothing more to read.
				return;
			}

			if (EJ_score.getNumRecords() == 0) {
				initializeScores(); // No records yet, so every level starts
									// with a zero score.

			} else {

				for (int i = 0; i < MAX_LEVEL; i++) {
					byte[] data = EJ_score.getRecord(i + 1);
					if (!(data == null)) {
						try {
							ByteArrayInputStream bais = new ByteArrayInputStream(
									data);
							DataInputStream dis = new DataInputStream(bais);
							highScore[i] = dis.readShort();
							dis.close();
						} catch (IOException ioe) {
						} // Ignore
					}

				}

			}
			highScoresHaveBeenInit = true;
		} catch (RecordStoreException rse) {
		}

	}

	/**
	 * Reads only record 1, taking an int score and then a UTF name, the same order setNameandScore
	 * writes.
	 */
	static void openNameandScores() {

		try {

			Tscore = RecordStore.openRecordStore("TopFiveScore", true);

			if (TopFiveinit) { // The top score is already loaded; nothing
								// more to read.
				return;
			}

			if (Tscore.getNumRecords() == 0) {
				initializeNameandeScores(); // No records yet, so start with
											// the default name and a zero score.

			} else {

				byte[] data = Tscore.getRecord(1);
				if (!(data == null)) {
					try {
						ByteArrayInputStream bais = new ByteArrayInputStream(
								data);
						DataInputStream dis = new DataInputStream(bais);
						TopFive = dis.readInt();
						highScoreName = dis.readUTF();
						dis.close();
					} catch (IOException ioe) {
					} // Ignore
				}

			}
			TopFiveinit = true;
		} catch (RecordStoreException rse) {
		}

	}

	static void closeHighScores() {
		// Setting the field to null makes a second close do nothing.
		if (EJ_score != null) {
			try {
				EJ_score.closeRecordStore();
			} catch (RecordStoreException frse) {
			}
			EJ_score = null;
		}
	}

	static void closeNameandScore() {
		if (Tscore != null) {
			try {
				Tscore.closeRecordStore();
			} catch (RecordStoreException frse) {
			}
			Tscore = null;
		}
	}

	static void closeLevellock() {
		if (rrs != null) {
			try {
				rrs.closeRecordStore();
			} catch (RecordStoreException frse) {
			}
			rrs = null;

		}
	}

	/**
	 * Writes the flag to record level+1, then updates the cache. A failed write is ignored, but
	 * the cache still changes, and the Levellock store must already be open.
	 */
	public void setlevelLock(int level, boolean lvl_lock) {
		try {
			byte[] data;
			try {
				// Start of pack:
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream das = new DataOutputStream(baos);

				das.writeBoolean(lvl_lock);
				data = baos.toByteArray();
				das.close();

			} catch (IOException ioe) {
				throw new RecordStoreException();
			}
			rrs.setRecord(level + 1, data, 0, data.length);
		} catch (RecordStoreException rse) {
		}

		level_flag[level] = lvl_lock;
	}

	/*
	 * Opens the record stores that hold the user name and the user id.
	 */

	public static void openNameRecord() {
		try {
			// Both stores are created if absent and stay open until closeNameRecord.
			Name = RecordStore.openRecordStore("UserName", true);
			id = RecordStore.openRecordStore("UserId", true);
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Each call appends a new record, and getName reads only record 1, so later names are stored
	 * but not returned.
	 */
	public static void setName(String str) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream das = new DataOutputStream(baos);
			das.writeUTF(str);
			byte[] data = baos.toByteArray();
			Name.addRecord(data, 0, data.length);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns null if record 1 is missing or cannot be read; the exception is printed, not thrown.
	 */
	public static String getName() {
		String nm = null;
		try {
			byte[] data = Name.getRecord(1);
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			nm = dis.readUTF();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return nm;
	}

	public static void setID(long uid) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream das = new DataOutputStream(baos);
			das.writeLong(uid);
			byte[] data = baos.toByteArray();
			id.addRecord(data, 0, data.length);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns 0 when no id has been stored or the read fails.
	 */
	public static long getID() {
		long Id = 0;
		try {
			byte[] data = id.getRecord(1);
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			Id = dis.readLong();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return Id;
	}

	public static void closeNameRecord() {
		try {
			Name.closeRecordStore();
			id.closeRecordStore();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Star count per level, mirroring the Stars store.
	 */
	static int[] stars = new int[GameScore.MAX_LEVEL];
	static boolean isStarsInitialized = false;

	/**
	 * Seeds one packed int 0 per level; on failure the store is left open, and the records written
	 * so far stay in it.
	 */
	public static void initializeStars() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			try {
				dos.writeInt(0);
				byte[] b = baos.toByteArray();
				dos.close();
				for (int i = 0; i < MAX_LEVEL; i++) {
					starRecord.addRecord(b, 0, b.length);
				}
			} catch (IOException ioe) {
				throw new RecordStoreException();
			}

		} catch (RecordStoreException rse) {
		}
	}

	public static void openStarRecord() {
		try {
			starRecord = RecordStore.openRecordStore("Stars", true);
			if (isStarsInitialized) {
				return;
			}
			if (starRecord.getNumRecords() == 0) {
				initializeStars();
			} else {
				for (int i = 0; i < MAX_LEVEL; i++) {
					byte[] data = starRecord.getRecord(i + 1);
					if (!(data == null)) {
						try {
							ByteArrayInputStream bais = new ByteArrayInputStream(
									data);
							DataInputStream dis = new DataInputStream(bais);
							stars[i] = dis.readInt();
							dis.close();
						} catch (IOException ioe) {
						}
					}
				}
			}
		} catch (RecordStoreException rse) {
		}
		// Set outside the try, so a store error still marks the stars as loaded, with whatever
		// values were read before it.
		isStarsInitialized = true;
	}

	/**
	 * Only raises the count. With stars[3] equal to 2, setStar(1, 3) returns at once, while
	 * setStar(3, 3) writes 3 to record 4.
	 */
	public static void setStar(int num, int level) {
		if (stars[level] >= num) {
			return;
		}
		try {
			byte[] data;
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream das = new DataOutputStream(baos);
				das.writeInt(num);
				data = baos.toByteArray();
				// This setRecord sits inside the inner try, but its RecordStoreException falls
				// through to the outer catch and is ignored; the cache is still updated.
				starRecord.setRecord(level + 1, data, 0, data.length);
				das.close();
			} catch (IOException ioe) {
				throw new RecordStoreException();
			}
		} catch (RecordStoreException rse) {
		}
		stars[level] = num;
	}

	/**
	 * The first call loads the store and closes it; starRecord keeps pointing to the closed store.
	 */
	public static int getStar(int level) {
		if (!isStarsInitialized) {
			openStarRecord();
			closeStarRecord();
		}
		return stars[level];
	}

	public static void closeStarRecord() {
		try {
			starRecord.closeRecordStore();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Ten achievement flags, index 0 to 9, held in Achivements records 1 to 10.
	 */
	static boolean[] achivFlags = new boolean[10];
	static boolean isAchivFlagInitialised = false;

	public static void initializeAchivFlags() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		try {
			try {
				dos.writeBoolean(false);
				byte[] b = baos.toByteArray();
				dos.close();
				for (int i = 0; i < 10; i++) {
					achivFlagRecord.addRecord(b, 0, b.length);
				}
			} catch (IOException ioe) {
				throw new RecordStoreException();
			}

		} catch (RecordStoreException rse) {
		}
	}

	public static void openAchivFlagRecord() {
		try {
			achivFlagRecord = RecordStore.openRecordStore("Achivements", true);
			if (isAchivFlagInitialised) {
				return;
			}
			if (achivFlagRecord.getNumRecords() == 0) {
				initializeAchivFlags();
			} else {
				for (int i = 0; i < 10; i++) {
					byte[] data = achivFlagRecord.getRecord(i + 1);
					if (!(data == null)) {
						try {
							ByteArrayInputStream bais = new ByteArrayInputStream(
									data);
							DataInputStream dis = new DataInputStream(bais);
							achivFlags[i] = dis.readBoolean();
							dis.close();
						} catch (IOException ioe) {
						}
					}
				}
			}
		} catch (RecordStoreException rse) {
		}
		isAchivFlagInitialised = true;

	}

	/**
	 * The level argument is the achievement index, and record index+1 is overwritten.
	 */
	public void setAchivFlag(int level, boolean flag) {
		try {
			byte[] data;
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream das = new DataOutputStream(baos);
				das.writeBoolean(flag);
				data = baos.toByteArray();
				das.close();
			} catch (IOException ioe) {
				throw new RecordStoreException();
			}
			achivFlagRecord.setRecord(level + 1, data, 0, data.length);
		} catch (RecordStoreException rse) {
		}
		achivFlags[level] = flag;
	}

	static boolean getAchivFlag(int Level) {
		if (!isAchivFlagInitialised) {
			openAchivFlagRecord();
			closeAchivFlagRecord();
		}
		return achivFlags[Level];
	}

	public static void closeAchivFlagRecord() {
		try {
			achivFlagRecord.closeRecordStore();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}

	///// Top5 score
	static void setNameandScore(int newScore, String name) {
		// Overwrites record 1 with no comparison. The cached TopFive and highScoreName are left as
		// they were, and Tscore must be open.
		try {
			byte[] data;
			try {
				// Start of pack:
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream das = new DataOutputStream(baos);
				das.writeInt(newScore);
				das.writeUTF(name);
				data = baos.toByteArray();
				das.close();

			} catch (IOException ioe) {
				throw new RecordStoreException();
			}
			Tscore.setRecord(1, data, 0, data.length);
		} catch (RecordStoreException rse) {
		}
	}

	/**
	 * Stores only an improvement. With highScore[5] at 120, a score of 100 returns at once, while
	 * 150 is written to record 6. The cast to short wraps values above 32767, so 40000 becomes
	 * -25536.
	 */
	static void setHighScore(int level, int newScore) {

		if (newScore <= highScore[level]) {
			return;
		}

		try {
			byte[] data;
			try {
				// Start of pack:
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream das = new DataOutputStream(baos);

				das.writeShort((short) newScore);
				data = baos.toByteArray();
				das.close();

			} catch (IOException ioe) {
				throw new RecordStoreException();
			}
			EJ_score.setRecord(level + 1, data, 0, data.length);
		} catch (RecordStoreException rse) {
		}

		// Set even when the record write failed, since store errors are swallowed above.
		Data.isHighScore = true; // Marks that a new high score has been set.

		highScore[level] = (short) newScore;
	}

	/*
	 * Returns the lock flag of a level, loading the stored flags on first use.
	 */

	static boolean getLevelLock(int Level) {
		// Opening loads the flags and closing frees the store, so it is not left open just for a
		// read.
		if (!LevellockHaveBeenInit) {
			openLevelLock();
			closeLevellock();
		}
		return level_flag[Level];
	}

	/*
	 * Returns the high score of a level, loading the stored scores on first
	 * use.
	 */

	static short getHighScore(int level) {
		// Same lazy load as getLevelLock, for the HighScores store.
		if (!highScoresHaveBeenInit) {
			openHighScores();
			closeHighScores();
		}
		return highScore[level];
	}

	/*
	 * Returns the stored top score name, loading it on first use.
	 */

	static String getNameandScore() {
		// Loads record 1 of TopFiveScore once; only the name is returned, and the score stays in
		// TopFive.
		if (!TopFiveinit) {
			openNameandScores();
			closeNameandScore();
		}
		return "" + highScoreName;
	}

}
