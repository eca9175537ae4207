// Stand-in: the Compose runtime's Updater step that gives the node its composite key hash, under its short name ou0;
// j() is a fresh unique id (a speech request's id, and a remembered one in DefaultValueFactory).
package unnamed;

import java.util.UUID;

public final class ou0 {
    private ou0() {
    }

    public static void s(int keyHash, Composer composer, Object setter, Composer updater) {
        composer.setNodeValue(setter, keyHash);
    }

    public static String j() {
        return UUID.randomUUID().toString();
    }
}
