// HP Systinet stand-in.
package com.hp.systinet.repository;

import com.hp.systinet.repository.sdm.properties.Uuid;

import java.util.UUID;

public class IdentifierResolver {
    public Uuid getArtifactUuid(String path) {
        return new Uuid(UUID.nameUUIDFromBytes(path.getBytes()).toString());
    }
}
