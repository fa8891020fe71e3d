/*
 * Plain track record with one field per column and no behaviour. The full constructor takes its
 * arguments in field order (id, type, type2, songId, title, artist, coverPath, path, duration).
 * The empty constructor leaves every field at its default for setters to fill.
 */
package com.dalvirex.shufa.model;

/**
 * One track of the player queue, stored by greenDAO in the MUSIC table (see MusicDao).
 * type2 and songId tell which list and row of a screen the track came from; duration is in ms.
 */
public class Music {

    /**
     * Boxed, so unlike the primitive fields it can hold null.
     */
    private Long id;
    private int type;
    private int type2;
    private long songId;
    private String title;
    private String artist;
    private String coverPath;
    private String path;
    /**
     * ControlPanel casts this to int for its progress maximum, which fits for any value below
     * about 24.8 days in milliseconds (Integer.MAX_VALUE ms).
     */
    private long duration;

    public Music() {
    }

    public Music(Long id, int type, int type2, long songId, String title, String artist,
                 String coverPath, String path, long duration) {
        this.id = id;
        this.type = type;
        this.type2 = type2;
        this.songId = songId;
        this.title = title;
        this.artist = artist;
        this.coverPath = coverPath;
        this.path = path;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
