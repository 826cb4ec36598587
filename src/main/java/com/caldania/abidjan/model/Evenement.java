/*
 * Holds one event's details and its ticket list, read through getters only; the start and the end
 * each come as a separate date string and time string, left unparsed.
 */
package com.caldania.abidjan.model;

import java.util.List;

/**
 * One event as the ticket endpoint sends it, with its tickets.
 */
public class Evenement {

    /**
     * The event id is a string here, while the other models use an int id.
     */
    private String eventId;
    private String event;
    private String dateDebut;
    private String heureDebut;
    private String dateFin;
    private String heureFin;
    private String typevent;
    private String localisationname;
    private String affiche;
    /**
     * getTickets hands back this list itself, so changes a caller makes to it show in this object.
     */
    private List<EvenementTicket> tickets;

    public String getEventId() {
        return eventId;
    }

    public String getEvent() {
        return event;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getHeureDebut() {
        return heureDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public String getHeureFin() {
        return heureFin;
    }

    public String getTypevent() {
        return typevent;
    }

    public String getLocalisationname() {
        return localisationname;
    }

    public String getAffiche() {
        return affiche;
    }

    public List<EvenementTicket> getTickets() {
        return tickets;
    }
}
