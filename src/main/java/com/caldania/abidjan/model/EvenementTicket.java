/*
 * Wraps one string value, Cout, which is set in the constructor and can be replaced through its
 * setter.
 */
package com.caldania.abidjan.model;

public class EvenementTicket {        
        private String Cout;

        public EvenementTicket(String cout) {
            Cout = cout;

        }

        public String getCout() {
            return Cout;
        }

        public void setCout(String cout) {
            Cout = cout;
        }

}
