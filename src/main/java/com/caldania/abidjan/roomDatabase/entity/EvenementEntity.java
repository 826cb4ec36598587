/*
 * Defines a row of the evenement table with eleven fields. It is filled only through its
 * constructor and read through getters, and all values except the key are kept as plain strings.
 */
package com.caldania.abidjan.roomDatabase.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored event; tickets holds the price text built by EvenementRepository.
 */
@Entity(tableName = "evenement")
public class EvenementEntity {

    /**
     * id is the table key. eventId is a separate String field that is stored as an ordinary
     * column.
     */
    @PrimaryKey
    private int id;
    private String eventId;
    private String event;
    /**
     * Dates and times are kept as text, so nothing here checks their format or whether the start
     * comes before the end.
     */
    private String dateDebut;
    private String dateFin;
    private String heureFin;
    private String heureDebut;
    private String typevent;
    private String affiche;
    private String localisationname;
    private String tickets;

    /**
     * In the parameter order, heureFin comes before heureDebut, so a caller must pass the end time
     * before the start time or the two will be swapped.
     */
    public EvenementEntity(int id, String eventId, String event, String dateDebut, String dateFin, String heureFin, String heureDebut, String typevent, String affiche, String localisationname, String tickets) {
        this.id = id;
        this.eventId = eventId;
        this.event = event;
        this.dateDebut = dateDebut;
        this.dateFin = dateFin;
        this.heureFin = heureFin;
        this.heureDebut = heureDebut;
        this.typevent = typevent;
        this.affiche = affiche;
        this.localisationname = localisationname;
        this.tickets = tickets;
    }

    public int getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEvent() {
        return event;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public String getHeureFin() {
        return heureFin;
    }

    public String getHeureDebut() {
        return heureDebut;
    }

    public String getTypevent() {
        return typevent;
    }

    public String getAffiche() {
        return affiche;
    }

    public String getLocalisationname() {
        return localisationname;
    }

    public String getTickets() {
        return tickets;
    }
}
