/*
 * A checked exception type carrying no message or data of its own.
 */
package org.branenex.songs;

public class MissingIDException extends Exception {

	private static final long serialVersionUID = -2586846444018496757L;

}
