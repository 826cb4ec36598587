/*
 * Defines a row of the necrologie table with eighteen fields. Room builds it with the empty
 * constructor and then fills each column through its setter. The full constructor is for code that
 * already holds every value, and Serializable lets the object be written out as a whole.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One obituary, stored and also read straight from the API.
 */
@Entity(tableName = "necrologie")
public class NecrologieEntity implements Serializable {

    /**
     * The key comes from the caller. NecrologieDao's save and saveAll replace a row with the same
     * id, and delete and update find rows by it.
     */
    @PrimaryKey
    private int id;
    private String salutation;
    private String nom;
    private String prenom;
    private String nomjeunefille;
    private String surnom;
    private String death_place;
    /**
     * The date of death is kept twice, as two separate text columns. Nothing here derives one from
     * the other.
     */
    private String date_death_fr;
    private String date_death_en;
    private String thumb_url;
    private String source;
    private String profession;
    private String image_url;
    /**
     * Stored as text, so no expiry is checked or enforced in this class.
     */
    private String pe_expirationdate;
    /**
     * communique, ceremonie, memoriam and remerciement are four independent text columns, each
     * null unless set.
     */
    private String communique;
    private String ceremonie;
    private String memoriam;
    private String remerciement;

    /**
     * Room builds rows through this constructor and then calls each setter, so every field needs a
     * matching public setter.
     */
    public NecrologieEntity() {
    }

    @Ignore
    public NecrologieEntity(int id, String salutation, String nom, String prenom, String nomjeunefille, String surnom, String death_place, String date_death_fr, String date_death_en, String thumb_url, String source, String profession, String image_url, String pe_expirationdate, String communique, String ceremonie, String memoriam, String remerciement) {
        // Each parameter goes straight to the field of the same name, with no checks. Passing null
        // leaves that column NULL when the object is saved.
        this.id = id;
        this.salutation = salutation;
        this.nom = nom;
        this.prenom = prenom;
        this.nomjeunefille = nomjeunefille;
        this.surnom = surnom;
        this.death_place = death_place;
        this.date_death_fr = date_death_fr;
        this.date_death_en = date_death_en;
        this.thumb_url = thumb_url;
        this.source = source;
        this.profession = profession;
        this.image_url = image_url;
        this.pe_expirationdate = pe_expirationdate;
        this.communique = communique;
        this.ceremonie = ceremonie;
        this.memoriam = memoriam;
        this.remerciement = remerciement;
    }

    public int getId() {
        return id;
    }

    /**
     * Room calls this and the other setters after the empty constructor to copy each column into
     * the object. Renaming a setter apart from its field would leave that column unfilled.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getNomjeunefille() {
        return nomjeunefille;
    }

    public void setNomjeunefille(String nomjeunefille) {
        this.nomjeunefille = nomjeunefille;
    }

    public String getSurnom() {
        return surnom;
    }

    public void setSurnom(String surnom) {
        this.surnom = surnom;
    }

    public String getDeath_place() {
        return death_place;
    }

    public void setDeath_place(String death_place) {
        this.death_place = death_place;
    }

    public String getDate_death_fr() {
        return date_death_fr;
    }

    public void setDate_death_fr(String date_death_fr) {
        this.date_death_fr = date_death_fr;
    }

    public String getDate_death_en() {
        return date_death_en;
    }

    public void setDate_death_en(String date_death_en) {
        this.date_death_en = date_death_en;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPe_expirationdate() {
        return pe_expirationdate;
    }

    public void setPe_expirationdate(String pe_expirationdate) {
        this.pe_expirationdate = pe_expirationdate;
    }

    public String getCommunique() {
        return communique;
    }

    public void setCommunique(String communique) {
        this.communique = communique;
    }

    public String getCeremonie() {
        return ceremonie;
    }

    public void setCeremonie(String ceremonie) {
        this.ceremonie = ceremonie;
    }

    public String getMemoriam() {
        return memoriam;
    }

    public void setMemoriam(String memoriam) {
        this.memoriam = memoriam;
    }

    public String getRemerciement() {
        return remerciement;
    }

    public void setRemerciement(String remerciement) {
        this.remerciement = remerciement;
    }
}
