// Stands in for the host program.
package api;

import api.entity.Group;
import api.entity.Student;

/** The host's current selection; null where nothing is selected. */
public interface View {
    Group getSelectedGroup();

    Student getSelectedStudent();
}
