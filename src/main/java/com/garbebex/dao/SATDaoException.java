package com.garbebex.dao;

/**
 * Checked exception, so throwing methods must declare it.
 */
public class SATDaoException extends Exception {

	/**
	 * Keep stable so serialized forms of this exception stay compatible.
	 */
	private static final long serialVersionUID = 7369196368132487705L;

	public SATDaoException() {
	}

	public SATDaoException(String message) {
		super(message);
	}

	public SATDaoException(Throwable cause) {
		super(cause);
	}

	public SATDaoException(String message, Throwable cause) {
		super(message, cause);
	}

}
