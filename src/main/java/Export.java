/*
 * Adds an "Экспорт" tab to the host's group and student tab panes, each holding a button that
 * copies the current selection as JSON to the system clipboard. plugIn builds both tabs once, and
 * each click reads the view's selection at that moment. Both export paths share studentToJson for
 * the per-student object and copyToClipboard for output.
 */
import api.Plugin;
import api.View;
import api.entity.Group;
import api.entity.Root;
import api.entity.Student;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;

/**
 * Плагин для экспорта групп и студентов.
 * Преображает данные в формат json.
 */
public class Export implements Plugin {
    @Override
    public void plugIn(Parent root, Root fakultet, View view) {
        // The root must contain nodes with ids "groupTabPane" and "studentTabPane", or the cast
        // and getTabs calls cannot succeed.
        TabPane tabPane = (TabPane) root.lookup("#groupTabPane");
        Tab tab = new Tab("Экспорт");
        tabPane.getTabs().add(tab);
        Button button = new Button("Скопировать в буфер обмена");
        // The group is looked up on each click, not at plug-in time, so the export follows the
        // latest selection.
        button.setOnMouseClicked((MouseEvent event) -> exportGroup(view.getSelectedGroup()));
        BorderPane pane = new BorderPane();
        pane.setCenter(button);
        tab.setContent(pane);

        tabPane = (TabPane) root.lookup("#studentTabPane");
        tab = new Tab("Экспорт");
        tabPane.getTabs().add(tab);
        button = new Button("Скопировать в буфер обмена");
        button.setOnMouseClicked((MouseEvent event) -> exportStudent(view.getSelectedStudent()));
        pane = new BorderPane();
        pane.setCenter(button);
        tab.setContent(pane);
    }

    /**
     * Запаковывает группу в json массив и помещает в системный буфер обмена.
     * @param group - группа студентов к экспорту.
     */
    private void exportGroup(Group group) {
        // With nothing selected, the clipboard keeps its previous contents.
        if (group == null) return;
        JsonArray array = new JsonArray();
        for (Student student : group.getStudents()) {
            array.add(studentToJson(student));
        }
        // A group without students yields the text "[]".
        copyToClipboard(array.toString());
    }

    /**
     * Запаковывает студента в json объект и помещает в системный буфер обмена.
     * @param student - студент к экспорту.
     */
    private void exportStudent(Student student) {
        if (student == null) return;
        copyToClipboard(studentToJson(student).toString());
    }

    private void copyToClipboard(String str) {
        Clipboard clipboard = Clipboard.getSystemClipboard();
        ClipboardContent content = new ClipboardContent();
        content.putString(str);
        // Replaces whatever the clipboard held before with this single string.
        clipboard.setContent(content);
    }

    private JsonObject studentToJson(Student student) {
        // Create an object and add all data to it
        JsonObject object = new JsonObject();
        object.addProperty("Surname", student.getLastName());
        object.addProperty("Name", student.getFirstName());
        object.addProperty("SecondName", student.getMiddleName());
        object.addProperty("Rating", student.getRating());
        // The student's group must be non-null, since its name is read directly.
        object.addProperty("Group", student.getGroup().getName());
        // Role is reduced to one of two strings, "head" or "student".
        object.addProperty("Role", student.isHead() ? "head" : "student");
        return object;
    }
}
