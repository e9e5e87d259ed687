// HP Systinet stand-in.
package com.hp.systinet.repository.sdm.properties;

public class Uuid {
    private final String text;

    public Uuid(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
