/*
 * Backs the address and country pickers, and setInitial() computes the index letter from the name.
 * setName() does not update initial, so setInitial() must follow each name change, or the letter
 * stays null or stale.
 */
package com.dalvirex.shufa.bean;

import android.icu.text.Transliterator;

import com.mic.adressselectorlib.CityInterface;
import com.mic.adressselectorlib.CityInterface2;

/**
 * One entry of the address / country selectors. setInitial() derives the index letter from the
 * name (pinyin of a Chinese name), "#" when the name does not start with a letter.
 */
public class City implements CityInterface, CityInterface2 {

    private static Transliterator toLatin;

    private String id;
    private String name;
    private String initial;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getCityName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial() {
        String latin = name == null ? "" : name.trim();
        // Only a name whose first char is above 127 is transliterated, and only that one char. The
        // lazy creation of the shared Transliterator and the call itself both run under the
        // City.class lock.
        if (!latin.isEmpty() && latin.charAt(0) > 127) {
            synchronized (City.class) {
                if (toLatin == null) {
                    toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                latin = toLatin.transliterate(latin.substring(0, 1));
            }
        }
        char c = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        // For example, "apple" gives "A", while a null or blank name, or one starting with a digit
        // such as "9th", gives "#".
        initial = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
