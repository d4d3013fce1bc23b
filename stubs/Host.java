import api.View;
import api.entity.Group;
import api.entity.Root;
import api.entity.Student;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.control.ListView;
import javafx.scene.control.TabPane;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;

/** Stands in for the host program. File lines: group;surname;name;second name;rating;head or student. */
public class Host extends Application implements View {
    private final ListView<Group> groups = new ListView<>();
    private final ListView<Student> students = new ListView<>();

    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) throws Exception {
        Map<String, Group> byName = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of(getParameters().getRaw().get(0)))) {
            String[] f = line.split(";");
            Group group = byName.computeIfAbsent(f[0], Group::new);
            students.getItems().add(new Student(group, f[1], f[2], f[3], Integer.parseInt(f[4]), f[5].equals("head")));
        }
        groups.getItems().addAll(byName.values());
        TabPane groupTabPane = new TabPane();
        groupTabPane.setId("groupTabPane");
        TabPane studentTabPane = new TabPane();
        studentTabPane.setId("studentTabPane");
        HBox root = new HBox(groups, groupTabPane, students, studentTabPane);
        new Export().plugIn(root, new Root(), this);
        stage.setScene(new Scene(root));
        stage.show();
    }

    @Override
    public Group getSelectedGroup() { return groups.getSelectionModel().getSelectedItem(); }

    @Override
    public Student getSelectedStudent() { return students.getSelectionModel().getSelectedItem(); }
}
