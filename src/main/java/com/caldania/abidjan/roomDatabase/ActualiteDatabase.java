/*
 * Holds the app's single Room database, listing eleven entity tables and exposing ten DAO
 * accessors. getInstance builds the database on first use under a lock and returns the same
 * instance afterwards, which is how the repositories share one database. The builder allows
 * queries on the main thread and, when the version number changes without a migration, drops and
 * recreates the tables, losing the stored rows.
 */
package com.caldania.abidjan.roomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.caldania.abidjan.roomDatabase.DAOs.ActualiteDao;
import com.caldania.abidjan.roomDatabase.DAOs.CaricatureDao;
import com.caldania.abidjan.roomDatabase.DAOs.CommuniqueDao;
import com.caldania.abidjan.roomDatabase.DAOs.EvenementDao;
import com.caldania.abidjan.roomDatabase.DAOs.FlashDao;
import com.caldania.abidjan.roomDatabase.DAOs.GalerieDao;
import com.caldania.abidjan.roomDatabase.DAOs.GaleriePhotoDao;
import com.caldania.abidjan.roomDatabase.DAOs.NecrologieDao;
import com.caldania.abidjan.roomDatabase.DAOs.TitrologueDao;
import com.caldania.abidjan.roomDatabase.DAOs.VideoDao;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;
import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;
import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;
import com.caldania.abidjan.roomDatabase.entity.FlashEntity;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;
import com.caldania.abidjan.roomDatabase.entity.NecrologieEntity;
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

/**
 * Raising version after a schema change is what sets off the destructive fallback below; with
 * exportSchema off, no schema file is written.
 */
@Database(entities = {ActuEntity.class, AlauneEntity.class,
        NecrologieEntity.class,
        CaricatureEntity.class, CommuniqueEntity.class,
        FlashEntity.class,
        VideoEntity.class, GalerieEntity.class,
        GaleriePhotoEntity.class, EvenementEntity.class,
        TitrologueEntity.class
        }, version = 63, exportSchema = false)

public abstract class ActualiteDatabase extends RoomDatabase {
    // Read and written only inside the sLock block, so two threads calling at once cannot build
    // two databases.
    private static ActualiteDatabase INSTANCE;
    private static final Object sLock = new Object();

    public static ActualiteDatabase getInstance(Context context){
        synchronized (sLock){
            if(INSTANCE == null){
                // The application context keeps the singleton from holding an Activity, and the
                // fixed file name means every run opens the same stored data.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                        ActualiteDatabase.class, "ActuEntity.db")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return INSTANCE;
        }
    }

    // Room generates each DAO; all of them work on the tables of the one instance returned by
    // getInstance.
    public abstract ActualiteDao actuDao();
    public abstract NecrologieDao necroDao();
    public abstract CaricatureDao caricatureDao();
    public abstract CommuniqueDao comDao();
    public abstract FlashDao flashDao();
    public abstract VideoDao videoDao();
    public abstract GalerieDao galerieDao();
    public abstract GaleriePhotoDao galeriePhotoDao();
    public abstract EvenementDao eventDao();
    public abstract TitrologueDao titrologueDao();
}
