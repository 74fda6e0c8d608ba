/*
 * Holds two strings fixed at construction, readable only through their getters since no setters
 * exist.
 */
package com.bramerel.shape.collage.maker.model;

public class StringPair {
	private String first;
	private String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}
}
