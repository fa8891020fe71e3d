/*
 * Maps Music objects to rows of the MUSIC table for greenDAO. createTable and dropTable manage the
 * schema. The two bindValues methods write an entity's fields into insert and update statements,
 * and readKey and the readEntity methods rebuild entities from cursor columns starting at a given
 * offset. Every method depends on one column order, with id first and duration ninth, matching the
 * Properties ordinals, so adding a field means changing all of them together. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.dalvirex.shufa.storage.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvirex.shufa.model.Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO DAO for Music, table "MUSIC" (what greenDAO's generator makes for the entity).
 * Column order here must match the Properties ordinals.
 */
public class MusicDao extends AbstractDao<Music, Long> {

    public static final String TABLENAME = "MUSIC";

    /**
     * Properties of entity Music; read by greenDAO's DaoConfig through reflection.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; only Id sets it, and it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive types (int, long) map to NOT NULL columns, while object types (Long, String)
         * allow NULL.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Type2 = new Property(2, int.class, "type2", false, "TYPE2");
        public final static Property SongId = new Property(3, long.class, "songId", false, "SONG_ID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Artist = new Property(5, String.class, "artist", false, "ARTIST");
        public final static Property CoverPath = new Property(6, String.class, "coverPath", false, "COVER_PATH");
        public final static Property Path = new Property(7, String.class, "path", false, "PATH");
        public final static Property Duration = new Property(8, long.class, "duration", false, "DURATION");
    }

    public MusicDao(DaoConfig config) {
        super(config);
    }

    public MusicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing ids, even after deleteAll, so ids keep growing
        // each time AudioPlayer replaces the queue.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TYPE2\" INTEGER NOT NULL ," + // 2: type2
                "\"SONG_ID\" INTEGER NOT NULL ," + // 3: songId
                "\"TITLE\" TEXT," + // 4: title
                "\"ARTIST\" TEXT," + // 5: artist
                "\"COVER_PATH\" TEXT," + // 6: coverPath
                "\"PATH\" TEXT," + // 7: path
                "\"DURATION\" INTEGER NOT NULL );"); // 8: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Music entity) {
        // The statement is reused, and null fields skip their bind; clearing first keeps them NULL
        // instead of keeping the previous entity's values.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which is NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            // Bind indices are 1-based, one more than the property ordinal: id binds at 1 and
            // duration at 9.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getType2());
        stmt.bindLong(4, entity.getSongId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(6, artist);
        }
        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(7, coverPath);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(8, path);
        }
        stmt.bindLong(9, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Music entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getType2());
        stmt.bindLong(4, entity.getSongId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(6, artist);
        }
        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(7, coverPath);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(8, path);
        }
        stmt.bindLong(9, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset allows reading from a cursor whose Music columns do not start at 0; with offset
        // 3, id is column 3 and duration is column 11.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Music readEntity(Cursor cursor, int offset) {
        // Argument order must match the Music constructor and the column order; nullable columns
        // become null, and NOT NULL columns are read directly.
        return new Music(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getInt(offset + 2), // type2
                cursor.getLong(offset + 3), // songId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // artist
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverPath
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // path
                cursor.getLong(offset + 8) // duration
        );
    }

    @Override
    public void readEntity(Cursor cursor, Music entity, int offset) {
        // Overwrites every field of an existing instance from the row, so an object already held
        // can be refreshed without being replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setType2(cursor.getInt(offset + 2));
        entity.setSongId(cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArtist(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Music entity, long rowId) {
        // Stores the new row id in the entity, so a later update, such as AudioPlayer's duration
        // update, can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Music entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Music entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on Music rows.
        return true;
    }
}
