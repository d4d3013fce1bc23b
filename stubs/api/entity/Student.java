// Stands in for the host program.
package api.entity;

/** A student of a group. */
public class Student {
    private final Group group;
    private final String lastName, firstName, middleName;
    private final int rating;
    private final boolean head;

    public Student(Group group, String lastName, String firstName, String middleName, int rating, boolean head) {
        this.group = group;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.rating = rating;
        this.head = head;
        group.getStudents().add(this);
    }

    public Group getGroup() { return group; }

    public String getLastName() { return lastName; }

    public String getFirstName() { return firstName; }

    public String getMiddleName() { return middleName; }

    public int getRating() { return rating; }

    public boolean isHead() { return head; }

    @Override
    public String toString() { return lastName + " " + firstName; }
}
