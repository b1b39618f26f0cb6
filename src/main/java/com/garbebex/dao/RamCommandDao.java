package com.garbebex.dao;

/**
 * Does not extend Dao; it only reads and writes total/fail counters by id.
 */
public interface RamCommandDao  {
	/**
	 * Plain holder with public mutable fields.
	 */
	public static class Result{
		public int total;
		public int fail;
	}
	
	int update(Long id, int total, int fail);
	
	Result get(Long id);
}
