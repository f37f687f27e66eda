/*
 * Wraps an executed QSqlQuery as an Iterator that builds a Song with its id from columns 0 to 3 of
 * each row; the query's cursor is its only state.
 */
package org.branenex.database;

import com.trolltech.qt.sql.QSqlQuery;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.branenex.songs.Song;

/**
 * An Iterator for a SQL Result Set.
 *
 * @param <T>
 */
public class SQLiteResultSet<T> implements Iterator<T> {
	private QSqlQuery q; 

	public SQLiteResultSet(QSqlQuery q) {
		this.q = q;
	}
	
	@Override
	public boolean hasNext() {
		// Peeks by stepping forward and back, so the query must not be forward-only.
		if (q.next()) {
			q.previous();
			return true;
		}
		return false;
	}

	@Override
	public T next() {
		if (!q.next()) {
			throw new NoSuchElementException("All results are exhausted.");
		}
		@SuppressWarnings("unchecked")
		T s = (T) new Song(q.value(1).toString(), 
				q.value(2).toString(), 
				q.value(3).toString());
		((Song) s).setId(Integer.parseInt(q.value(0).toString()));
		return s;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Remove is not supported.");
	}
}
