/*
 * Checks query rules of two DAOs against the database that AppTest resets per test: the article
 * list filters by category and keeps one row per id, and the photo query filters by gallery and
 * orders by id.
 */
package com.caldania.abidjan;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.roomDatabase.DAOs.ActualiteDao;
import com.caldania.abidjan.roomDatabase.DAOs.GaleriePhotoDao;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DaoRulesTest extends AppTest {

    /**
     * Observes forever without removing the observer and returns the first non-null value once it
     * arrives.
     */
    private static <T> T value(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        waitFor(() -> value.get() != null);
        return value.get();
    }

    /**
     * Only id, title and category vary; the other fields are fixed, so all articles share one
     * date.
     */
    private static ActuEntity article(int id, String titre, String type) {
        return new ActuEntity(id, "<p>corps</p>", titre, "2026-12-16 10:00:00", "a.jpg", null, type);
    }

    @Test
    public void aCategoryListsOnlyItsArticlesNewestFirstAndASavedIdReplacesTheRow() {
        ActualiteDao dao = db().actuDao();
        dao.save(article(1, "Premier", "pol"));
        dao.save(article(3, "Troisième", "pol"));
        dao.save(article(2, "Économie", "eco"));
        // Same id 3 as an earlier save: the expected list holds one row for id 3, with the new
        // title.
        dao.save(article(3, "Troisième, mis à jour", "pol"));
        List<String> titles = new ArrayList<>();
        for (ActuEntity actu : value(dao.findAll("pol"))) {
            titles.add(actu.getId() + " " + actu.getTitre());
        }
        // Article 2 is category eco, so it is absent, and 3 comes before 1.
        assertEquals("[3 Troisième, mis à jour, 1 Premier]", titles.toString());
    }

    @Test
    public void aGalleryReadsOnlyItsOwnPhotosInIdOrder() {
        GaleriePhotoDao dao = db().galeriePhotoDao();
        // Each pair is {photo id, gallery id}, saved out of id order.
        int[][] photos = {{12, 1}, {11, 1}, {13, 2}};
        for (int[] photo : photos) {
            GaleriePhotoEntity entity = new GaleriePhotoEntity();
            entity.setId(photo[0]);
            entity.setGalerie(photo[1]);
            entity.setImage("p" + photo[0] + ".jpg");
            dao.save(entity);
        }
        List<String> images = new ArrayList<>();
        // Returns a plain list, read at once without LiveData.
        for (GaleriePhotoEntity photo : dao.findAllByGalerie(1)) {
            images.add(photo.getImage());
        }
        // Photo 13 belongs to gallery 2; 11 comes before 12 even though 12 was saved first.
        assertEquals("[p11.jpg, p12.jpg]", images.toString());
    }
}
