// Stands in for the host program.
package api.entity;

import java.util.ArrayList;
import java.util.List;

/** A group of students. */
public class Group {
    private final String name;
    private final List<Student> students = new ArrayList<>();

    public Group(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public List<Student> getStudents() { return students; }

    @Override
    public String toString() { return name; }
}
