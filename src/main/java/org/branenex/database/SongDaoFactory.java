/*
 * Hands out new SQLite song DAOs and forwards schema setup to SongDaoSQLite.init.
 */
package org.branenex.database;

public class SongDaoFactory {

	public static ISongDao createSongDao()
	{
		return new SongDaoSQLite();
	}
	
	public static void initSongDao()
	{
		SongDaoSQLite.init();
	}
}
