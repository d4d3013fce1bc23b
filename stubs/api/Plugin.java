// Stands in for the host program.
package api;

import api.entity.Root;
import javafx.scene.Parent;

/** A plug-in that the host program loads. */
public interface Plugin {
    void plugIn(Parent root, Root fakultet, View view);
}
