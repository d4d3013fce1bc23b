/*
 * Checks that the Export plug-in copies the selected student, or a whole group, to the system
 * clipboard as JSON. The test starts JavaFX and runs clickButtons on the FX thread. There it
 * builds a group of two students, plugs Export into TabPanes with the IDs it expects, and fires
 * the mouse handler on each pane's first tab.
 */
import static org.junit.Assert.assertEquals;

import api.View;
import api.entity.Group;
import api.entity.Root;
import api.entity.Student;
import java.util.concurrent.CompletableFuture;
import javafx.application.Platform;
import javafx.scene.control.TabPane;
import javafx.scene.input.Clipboard;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import org.junit.Test;

/** Clicks the plug-in's buttons and reads the clipboard. */
public class ExportTest {
    /**
     * The View reads this on each call, so setting it between clicks changes the selected group
     * that Export sees.
     */
    private Group selected;

    @Test
    public void copiesSelectionAsJson() throws Exception {
        Platform.startup(() -> { });
        // get waits for clickButtons to finish and rethrows its assertion failures wrapped in an
        // ExecutionException.
        CompletableFuture.runAsync(this::clickButtons, Platform::runLater).get();
    }

    private void clickButtons() {
        Group group = new Group("G");
        Student head = new Student(group, "A", "B", "C", 5, true);
        new Student(group, "D", "E", "F", 4, false);
        TabPane groups = new TabPane();
        TabPane students = new TabPane();
        groups.setId("groupTabPane");
        students.setId("studentTabPane");
        new Export().plugIn(new HBox(groups, students), new Root(), new View() {
            public Group getSelectedGroup() { return selected; }

            public Student getSelectedStudent() { return head; }
        });
        String a = "{'Surname':'A','Name':'B','SecondName':'C','Rating':5,'Group':'G','Role':'head'}";
        String g = "[" + a + ",{'Surname':'D','Name':'E','SecondName':'F','Rating':4,'Group':'G','Role':'student'}]";
        assertEquals(a, click(students));
        selected = group;
        assertEquals(g, click(groups));
        // Even with no group selected, the test still expects the whole group's array.
        selected = null;
        assertEquals(g, click(groups));
    }

    private static String click(TabPane pane) {
        ((BorderPane) pane.getTabs().get(0).getContent()).getCenter().getOnMouseClicked().handle(null);
        // Double quotes become single ones so the expected JSON needs no escaping.
        return Clipboard.getSystemClipboard().getString().replace('"', '\'');
    }
}
