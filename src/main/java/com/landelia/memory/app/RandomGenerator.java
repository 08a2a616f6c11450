/*
 * Builds a string of the requested length, drawing each character independently from 62 letters
 * and digits with a fresh java.util.Random.
 */
package com.landelia.memory.app;

import java.util.Random;

/**
 * Random suffixes, e.g. for the downloaded update's file name.
 */
public class RandomGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String generateRandomAlphaNumeric(int length) {
        Random random = new Random();
        // Length 0 returns an empty string; a negative length makes the StringBuilder constructor
        // throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
