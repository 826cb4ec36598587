/*
 * Implements the Room database behind ActualiteDatabase: eleven SQLite tables, the checks that
 * confirm their layout, and one accessor per DAO. When Room initialises the database it calls
 * createOpenHelper. The RoomOpenHelper delegate built there creates the tables on a new file,
 * drops them on a destructive migration and checks every table's layout after migrations. On each
 * open it also stores the connection in mDatabase and starts the invalidation tracker.
 * createInvalidationTracker lists the same eleven tables, so observers hear about changes to any
 * of them. clearAllTables empties all of them in one transaction, and each DAO getter builds its
 * implementation once, on first use, and binds it to this database.
 */
package com.caldania.abidjan.roomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldania.abidjan.roomDatabase.DAOs.ActualiteDao;
import com.caldania.abidjan.roomDatabase.DAOs.ActualiteDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.CaricatureDao;
import com.caldania.abidjan.roomDatabase.DAOs.CaricatureDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.CommuniqueDao;
import com.caldania.abidjan.roomDatabase.DAOs.CommuniqueDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.EvenementDao;
import com.caldania.abidjan.roomDatabase.DAOs.EvenementDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.FlashDao;
import com.caldania.abidjan.roomDatabase.DAOs.FlashDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.GalerieDao;
import com.caldania.abidjan.roomDatabase.DAOs.GalerieDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.GaleriePhotoDao;
import com.caldania.abidjan.roomDatabase.DAOs.GaleriePhotoDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.NecrologieDao;
import com.caldania.abidjan.roomDatabase.DAOs.NecrologieDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.TitrologueDao;
import com.caldania.abidjan.roomDatabase.DAOs.TitrologueDao_Impl;
import com.caldania.abidjan.roomDatabase.DAOs.VideoDao;
import com.caldania.abidjan.roomDatabase.DAOs.VideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The warnings are suppressed because the class relies on raw or deprecated Room hooks, such as
 * mCallbacks and the RoomOpenHelper constructor. The table names, column lists and identity hash
 * in this class must stay in step with each other and with the entity classes named in the
 * validation messages.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActualiteDatabase_Impl extends ActualiteDatabase {
  // Each of the ten DAO fields starts null and is set once by its getter under a lock on this
  // database. volatile makes sure a thread taking the unlocked fast path sees a fully built DAO
  // and not a half-published reference. Within this class no code resets these fields to null.
  private volatile ActualiteDao _actualiteDao;

  private volatile FlashDao _flashDao;

  private volatile CommuniqueDao _communiqueDao;

  private volatile VideoDao _videoDao;

  private volatile TitrologueDao _titrologueDao;

  private volatile EvenementDao _evenementDao;

  private volatile GalerieDao _galerieDao;

  private volatile CaricatureDao _caricatureDao;

  private volatile GaleriePhotoDao _galeriePhotoDao;

  private volatile NecrologieDao _necrologieDao;

  // Room calls this once during initialisation to get the helper that opens the real SQLite file.
  // The callback built here decides what happens on create, open, migrate and validate. The
  // returned helper is what getOpenHelper later hands to clearAllTables and to the DAOs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version passed to SQLite. A stored version lower than 11 makes
    // RoomOpenHelper look for migrations, and onValidateSchema then checks their result. The two
    // string literals at the end of this constructor call are identity hashes. The first must
    // equal the value written into room_master_table in createAllTables, or RoomOpenHelper rejects
    // the file when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actualite` (`id` INTEGER NOT NULL, `article` TEXT, `titre` TEXT, `dates` TEXT, `filename` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // archive, hot and viewType are NOT NULL with no default, so an insert into flash must
        // always supply a value for all three. Leaving one out makes SQLite reject the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flash` (`id` INTEGER NOT NULL, `alerte` TEXT, `heures` TEXT, `catname` TEXT, `date` TEXT, `archive` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `communique` (`id` INTEGER NOT NULL, `titre` TEXT, `url` TEXT, `photofilenane` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER NOT NULL, `titre` TEXT, `cat` TEXT, `dateposted` TEXT, `videoimage` TEXT, `videointegration` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // Unlike actualite, this table is keyed on ids, and id is nullable and not unique. Several
        // rows may therefore share the same id value or have none at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alaune` (`ids` INTEGER NOT NULL, `id` INTEGER, `article` TEXT, `titre` TEXT, `dates` TEXT, `filename` TEXT, `url` TEXT, `type` TEXT, PRIMARY KEY(`ids`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `titrologue` (`id` INTEGER NOT NULL, `cat` TEXT, `image_url` TEXT, `tobuy_url` TEXT, `date_full` TEXT, `week_start_date_full` TEXT, `week_end_date_full` TEXT, `frequency` TEXT, `sourcename` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `evenement` (`id` INTEGER NOT NULL, `eventId` TEXT, `event` TEXT, `dateDebut` TEXT, `dateFin` TEXT, `heureFin` TEXT, `heureDebut` TEXT, `typevent` TEXT, `affiche` TEXT, `localisationname` TEXT, `tickets` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `galerie` (`id` INTEGER NOT NULL, `ssnomdossier` TEXT, `ssphotodossier` TEXT, `catname` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caricature` (`id` INTEGER NOT NULL, `image_url` TEXT, `auteur` TEXT, `source_name` TEXT, `source_logo` TEXT, PRIMARY KEY(`id`))");
        // galerie is a required INTEGER but no foreign key is declared. SQLite therefore does not
        // check that it matches any row in the galerie table, and deleting a galerie row leaves
        // its photos in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `galeriephoto` (`id` INTEGER NOT NULL, `galerie` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `necrologie` (`id` INTEGER NOT NULL, `salutation` TEXT, `nom` TEXT, `prenom` TEXT, `nomjeunefille` TEXT, `surnom` TEXT, `death_place` TEXT, `date_death_fr` TEXT, `date_death_en` TEXT, `thumb_url` TEXT, `source` TEXT, `profession` TEXT, `image_url` TEXT, `pe_expirationdate` TEXT, `communique` TEXT, `ceremonie` TEXT, `memoriam` TEXT, `remerciement` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds one row, with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one, so the stored identity hash always reflects the last
        // time the tables were created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd27b2aca908feb60d4f8d2e5a620f492')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `actualite`");
        _db.execSQL("DROP TABLE IF EXISTS `flash`");
        _db.execSQL("DROP TABLE IF EXISTS `communique`");
        _db.execSQL("DROP TABLE IF EXISTS `video`");
        _db.execSQL("DROP TABLE IF EXISTS `alaune`");
        _db.execSQL("DROP TABLE IF EXISTS `titrologue`");
        _db.execSQL("DROP TABLE IF EXISTS `evenement`");
        _db.execSQL("DROP TABLE IF EXISTS `galerie`");
        _db.execSQL("DROP TABLE IF EXISTS `caricature`");
        _db.execSQL("DROP TABLE IF EXISTS `galeriephoto`");
        _db.execSQL("DROP TABLE IF EXISTS `necrologie`");
        // mCallbacks is null when no RoomDatabase.Callback was registered. The callbacks run only
        // after all the DROP statements, so each one sees the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is started and before callbacks run. Both may
        // use the base class's connection, so the order of these steps matters.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so later writes to the listed
        // tables can be detected. Removing this call means observers of these tables would no
        // longer be told about changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before any migration runs. It removes Room's FTS sync triggers so that schema
        // changes made by a migration do not collide with them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsActualite = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are: name, SQL type, not-null flag, position in the primary key (0
        // means not part of the key), default value, and where the column definition came from.
        // Here id is not-null with primary-key position 1, matching `id INTEGER NOT NULL ...
        // PRIMARY KEY(id)`. article gets false and 0, since it is a nullable, non-key column.
        _columnsActualite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("article", new TableInfo.Column("article", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActualite.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the DDL declares no foreign keys or indices. If an index is
        // added to the table without also being added here, equals fails and validation rejects
        // the database.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActualite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActualite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActualite = new TableInfo("actualite", _columnsActualite, _foreignKeysActualite, _indicesActualite);
        // TableInfo.read builds a description of the table from SQLite's own schema metadata. If
        // the table is missing, it comes back with no columns, which never equals the expected
        // info, so a missing table is reported as a mismatch.
        final TableInfo _existingActualite = TableInfo.read(_db, "actualite");
        // equals compares the table name, columns, foreign keys and indices as a whole. A single
        // column whose not-null flag differs, for example archive in flash, is enough to fail.
        if (!_infoActualite.equals(_existingActualite)) {
          return new RoomOpenHelper.ValidationResult(false, "actualite(com.caldania.abidjan.roomDatabase.entity.ActuEntity).\n"
                  + " Expected:\n" + _infoActualite + "\n"
                  + " Found:\n" + _existingActualite);
        }
        final HashMap<String, TableInfo.Column> _columnsFlash = new HashMap<String, TableInfo.Column>(8);
        _columnsFlash.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("alerte", new TableInfo.Column("alerte", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("heures", new TableInfo.Column("heures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true flag here matches `archive INTEGER NOT NULL` in createAllTables. The same
        // pairing applies to hot and viewType below.
        _columnsFlash.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlash.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlash = new TableInfo("flash", _columnsFlash, _foreignKeysFlash, _indicesFlash);
        final TableInfo _existingFlash = TableInfo.read(_db, "flash");
        if (!_infoFlash.equals(_existingFlash)) {
          return new RoomOpenHelper.ValidationResult(false, "flash(com.caldania.abidjan.roomDatabase.entity.FlashEntity).\n"
                  + " Expected:\n" + _infoFlash + "\n"
                  + " Found:\n" + _existingFlash);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunique = new HashMap<String, TableInfo.Column>(4);
        _columnsCommunique.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunique.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunique.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunique.put("photofilenane", new TableInfo.Column("photofilenane", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunique = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunique = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunique = new TableInfo("communique", _columnsCommunique, _foreignKeysCommunique, _indicesCommunique);
        final TableInfo _existingCommunique = TableInfo.read(_db, "communique");
        if (!_infoCommunique.equals(_existingCommunique)) {
          return new RoomOpenHelper.ValidationResult(false, "communique(com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity).\n"
                  + " Expected:\n" + _infoCommunique + "\n"
                  + " Found:\n" + _existingCommunique);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("cat", new TableInfo.Column("cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("dateposted", new TableInfo.Column("dateposted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoimage", new TableInfo.Column("videoimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videointegration", new TableInfo.Column("videointegration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video(com.caldania.abidjan.roomDatabase.entity.VideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsAlaune = new HashMap<String, TableInfo.Column>(8);
        // In alaune, ids holds primary-key position 1 while id has false and 0, matching the
        // nullable, non-key id column in its CREATE statement.
        _columnsAlaune.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("article", new TableInfo.Column("article", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("titre", new TableInfo.Column("titre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlaune.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlaune = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlaune = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlaune = new TableInfo("alaune", _columnsAlaune, _foreignKeysAlaune, _indicesAlaune);
        final TableInfo _existingAlaune = TableInfo.read(_db, "alaune");
        if (!_infoAlaune.equals(_existingAlaune)) {
          return new RoomOpenHelper.ValidationResult(false, "alaune(com.caldania.abidjan.roomDatabase.entity.AlauneEntity).\n"
                  + " Expected:\n" + _infoAlaune + "\n"
                  + " Found:\n" + _existingAlaune);
        }
        final HashMap<String, TableInfo.Column> _columnsTitrologue = new HashMap<String, TableInfo.Column>(9);
        _columnsTitrologue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("cat", new TableInfo.Column("cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("tobuy_url", new TableInfo.Column("tobuy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("date_full", new TableInfo.Column("date_full", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("week_start_date_full", new TableInfo.Column("week_start_date_full", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("week_end_date_full", new TableInfo.Column("week_end_date_full", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTitrologue.put("sourcename", new TableInfo.Column("sourcename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitrologue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitrologue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitrologue = new TableInfo("titrologue", _columnsTitrologue, _foreignKeysTitrologue, _indicesTitrologue);
        final TableInfo _existingTitrologue = TableInfo.read(_db, "titrologue");
        if (!_infoTitrologue.equals(_existingTitrologue)) {
          return new RoomOpenHelper.ValidationResult(false, "titrologue(com.caldania.abidjan.roomDatabase.entity.TitrologueEntity).\n"
                  + " Expected:\n" + _infoTitrologue + "\n"
                  + " Found:\n" + _existingTitrologue);
        }
        final HashMap<String, TableInfo.Column> _columnsEvenement = new HashMap<String, TableInfo.Column>(11);
        _columnsEvenement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("heureFin", new TableInfo.Column("heureFin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("heureDebut", new TableInfo.Column("heureDebut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("typevent", new TableInfo.Column("typevent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("affiche", new TableInfo.Column("affiche", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("localisationname", new TableInfo.Column("localisationname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvenement.put("tickets", new TableInfo.Column("tickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvenement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvenement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvenement = new TableInfo("evenement", _columnsEvenement, _foreignKeysEvenement, _indicesEvenement);
        final TableInfo _existingEvenement = TableInfo.read(_db, "evenement");
        if (!_infoEvenement.equals(_existingEvenement)) {
          return new RoomOpenHelper.ValidationResult(false, "evenement(com.caldania.abidjan.roomDatabase.entity.EvenementEntity).\n"
                  + " Expected:\n" + _infoEvenement + "\n"
                  + " Found:\n" + _existingEvenement);
        }
        final HashMap<String, TableInfo.Column> _columnsGalerie = new HashMap<String, TableInfo.Column>(5);
        _columnsGalerie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalerie.put("ssnomdossier", new TableInfo.Column("ssnomdossier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalerie.put("ssphotodossier", new TableInfo.Column("ssphotodossier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalerie.put("catname", new TableInfo.Column("catname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is the only not-null column in galerie besides id. Its flag must stay true to
        // match `count INTEGER NOT NULL`.
        _columnsGalerie.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalerie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalerie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalerie = new TableInfo("galerie", _columnsGalerie, _foreignKeysGalerie, _indicesGalerie);
        final TableInfo _existingGalerie = TableInfo.read(_db, "galerie");
        if (!_infoGalerie.equals(_existingGalerie)) {
          return new RoomOpenHelper.ValidationResult(false, "galerie(com.caldania.abidjan.roomDatabase.entity.GalerieEntity).\n"
                  + " Expected:\n" + _infoGalerie + "\n"
                  + " Found:\n" + _existingGalerie);
        }
        final HashMap<String, TableInfo.Column> _columnsCaricature = new HashMap<String, TableInfo.Column>(5);
        _columnsCaricature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaricature.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaricature.put("auteur", new TableInfo.Column("auteur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaricature.put("source_name", new TableInfo.Column("source_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaricature.put("source_logo", new TableInfo.Column("source_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaricature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaricature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaricature = new TableInfo("caricature", _columnsCaricature, _foreignKeysCaricature, _indicesCaricature);
        final TableInfo _existingCaricature = TableInfo.read(_db, "caricature");
        if (!_infoCaricature.equals(_existingCaricature)) {
          return new RoomOpenHelper.ValidationResult(false, "caricature(com.caldania.abidjan.roomDatabase.entity.CaricatureEntity).\n"
                  + " Expected:\n" + _infoCaricature + "\n"
                  + " Found:\n" + _existingCaricature);
        }
        final HashMap<String, TableInfo.Column> _columnsGaleriephoto = new HashMap<String, TableInfo.Column>(3);
        _columnsGaleriephoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // galerie is marked not-null with key position 0, consistent with the DDL, where it is
        // required but not part of the key and has no foreign-key entry.
        _columnsGaleriephoto.put("galerie", new TableInfo.Column("galerie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaleriephoto.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGaleriephoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGaleriephoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGaleriephoto = new TableInfo("galeriephoto", _columnsGaleriephoto, _foreignKeysGaleriephoto, _indicesGaleriephoto);
        final TableInfo _existingGaleriephoto = TableInfo.read(_db, "galeriephoto");
        if (!_infoGaleriephoto.equals(_existingGaleriephoto)) {
          return new RoomOpenHelper.ValidationResult(false, "galeriephoto(com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity).\n"
                  + " Expected:\n" + _infoGaleriephoto + "\n"
                  + " Found:\n" + _existingGaleriephoto);
        }
        // The map capacity of 18 matches the eighteen columns put below. Adding a column to the
        // entity needs a new put here, an updated CREATE statement and a new identity hash.
        final HashMap<String, TableInfo.Column> _columnsNecrologie = new HashMap<String, TableInfo.Column>(18);
        _columnsNecrologie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("salutation", new TableInfo.Column("salutation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("nom", new TableInfo.Column("nom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("prenom", new TableInfo.Column("prenom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("nomjeunefille", new TableInfo.Column("nomjeunefille", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("surnom", new TableInfo.Column("surnom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("death_place", new TableInfo.Column("death_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("date_death_fr", new TableInfo.Column("date_death_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("date_death_en", new TableInfo.Column("date_death_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("pe_expirationdate", new TableInfo.Column("pe_expirationdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("communique", new TableInfo.Column("communique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("ceremonie", new TableInfo.Column("ceremonie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("memoriam", new TableInfo.Column("memoriam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNecrologie.put("remerciement", new TableInfo.Column("remerciement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNecrologie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNecrologie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNecrologie = new TableInfo("necrologie", _columnsNecrologie, _foreignKeysNecrologie, _indicesNecrologie);
        final TableInfo _existingNecrologie = TableInfo.read(_db, "necrologie");
        if (!_infoNecrologie.equals(_existingNecrologie)) {
          return new RoomOpenHelper.ValidationResult(false, "necrologie(com.caldania.abidjan.roomDatabase.entity.NecrologieEntity).\n"
                  + " Expected:\n" + _infoNecrologie + "\n"
                  + " Found:\n" + _existingNecrologie);
        }
        // Reached only after all eleven tables matched. A null message with true tells
        // RoomOpenHelper that the schema is acceptable.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d27b2aca908feb60d4f8d2e5a620f492", "8292a1701de5c2dd494cd942ac221628");
    // The configuration gives the helper the context and file name taken from Room's
    // configuration, plus the callback above, which drives create, open and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, so the actual SQLite helper implementation is
    // chosen there and not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "actualite","flash","communique","video","alaune","titrologue","evenement","galerie","caricature","galeriephoto","necrologie");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when the call comes from the main thread, unless the database was built to
    // allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the base class's beginTransaction keeps Room's own transaction handling involved. If
      // any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back all
      // eleven deletions together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `actualite`");
      _db.execSQL("DELETE FROM `flash`");
      _db.execSQL("DELETE FROM `communique`");
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `alaune`");
      _db.execSQL("DELETE FROM `titrologue`");
      _db.execSQL("DELETE FROM `evenement`");
      _db.execSQL("DELETE FROM `galerie`");
      _db.execSQL("DELETE FROM `caricature`");
      _db.execSQL("DELETE FROM `galeriephoto`");
      _db.execSQL("DELETE FROM `necrologie`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed even when a DELETE
      // fails. The steps after it run whether or not the deletions were committed.
      super.endTransaction();
      // A FULL WAL checkpoint copies the logged changes into the main database file. Only that
      // side effect is needed, so the cursor returned by query is closed right away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If the caller still has an outer
      // transaction open, inTransaction is true and the file is not compacted this time.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ActualiteDao actuDao() {
    if (_actualiteDao != null) {
      return _actualiteDao;
    } else {
      synchronized(this) {
        if(_actualiteDao == null) {
          _actualiteDao = new ActualiteDao_Impl(this);
        }
        return _actualiteDao;
      }
    }
  }

  @Override
  public FlashDao flashDao() {
    if (_flashDao != null) {
      return _flashDao;
    } else {
      synchronized(this) {
        if(_flashDao == null) {
          _flashDao = new FlashDao_Impl(this);
        }
        return _flashDao;
      }
    }
  }

  @Override
  public CommuniqueDao comDao() {
    if (_communiqueDao != null) {
      return _communiqueDao;
    } else {
      synchronized(this) {
        if(_communiqueDao == null) {
          _communiqueDao = new CommuniqueDao_Impl(this);
        }
        return _communiqueDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public TitrologueDao titrologueDao() {
    if (_titrologueDao != null) {
      return _titrologueDao;
    } else {
      synchronized(this) {
        if(_titrologueDao == null) {
          _titrologueDao = new TitrologueDao_Impl(this);
        }
        return _titrologueDao;
      }
    }
  }

  @Override
  public EvenementDao eventDao() {
    if (_evenementDao != null) {
      return _evenementDao;
    } else {
      synchronized(this) {
        if(_evenementDao == null) {
          _evenementDao = new EvenementDao_Impl(this);
        }
        return _evenementDao;
      }
    }
  }

  @Override
  public GalerieDao galerieDao() {
    if (_galerieDao != null) {
      return _galerieDao;
    } else {
      synchronized(this) {
        if(_galerieDao == null) {
          _galerieDao = new GalerieDao_Impl(this);
        }
        return _galerieDao;
      }
    }
  }

  @Override
  public CaricatureDao caricatureDao() {
    if (_caricatureDao != null) {
      return _caricatureDao;
    } else {
      synchronized(this) {
        if(_caricatureDao == null) {
          _caricatureDao = new CaricatureDao_Impl(this);
        }
        return _caricatureDao;
      }
    }
  }

  @Override
  public GaleriePhotoDao galeriePhotoDao() {
    if (_galeriePhotoDao != null) {
      return _galeriePhotoDao;
    } else {
      synchronized(this) {
        if(_galeriePhotoDao == null) {
          _galeriePhotoDao = new GaleriePhotoDao_Impl(this);
        }
        return _galeriePhotoDao;
      }
    }
  }

  @Override
  public NecrologieDao necroDao() {
    if (_necrologieDao != null) {
      return _necrologieDao;
    } else {
      synchronized(this) {
        if(_necrologieDao == null) {
          _necrologieDao = new NecrologieDao_Impl(this);
        }
        return _necrologieDao;
      }
    }
  }
}
