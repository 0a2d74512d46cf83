/*
 * Pairs an int count with a list of results of type T, and subclasses fix T for each kind of
 * result.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

import java.util.List;

public class BaseWrap<T> {

	/**
	 * Set apart from resultArray, so nothing keeps it equal to the list's size.
	 */
	private int count;
	private List<T> resultArray;

	public int getCount() {
		return count;
	}

	public List<T> getResultArray() {
		return resultArray;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setResultArray(List<T> resultArray) {
		this.resultArray = resultArray;
	}

	@Override
	public String toString() {
		return "SbkwdBeanWrap [count=" + count + ", resultArray=" + resultArray
				+ "]";
	}

}
