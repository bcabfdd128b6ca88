/*
 * Tests a JavaFX booking form by starting the toolkit once, then building the form on a fresh
 * Stage through its start method for each test and asserting on the FX thread. The helpers read
 * the scene root's children in order: index 0 is a heading, indexes 1 to 4 are TitledPanes whose
 * VBox content holds only RadioButtons.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Labeled;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TitledPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.paint.ImagePattern;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

public class Assignment6_3Test {
    static Stage stage;

    @BeforeAll
    static void startToolkit() {
        // Without this, closing the first test's stage could end the toolkit, and later runLater
        // tasks would never run.
        Platform.setImplicitExit(false);
        // startup may be called only once per JVM, so it sits in @BeforeAll.
        Platform.startup(() -> {});
    }

    // Opens the form through the program's own start on a real Stage, then runs the checks, all on the FX thread.
    static void onOpenForm(Executable checks) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                stage = new Stage();
                new Assignment6_3().start(stage);
                checks.execute();
                stage.close();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        // Blocks the JUnit thread until the FX work ends; a failure surfaces here as an
        // ExecutionException wrapping the original error.
        done.get();
    }

    static List<Node> column() {
        return stage.getScene().getRoot().getChildrenUnmodifiable();
    }

    static List<RadioButton> options(int pane) {
        // If a pane's layout differs from this shape, a cast throws and the test fails.
        return ((VBox) ((TitledPane) column().get(pane)).getContent()).getChildren().stream()
                .map(n -> (RadioButton) n).collect(Collectors.toList());
    }

    static List<String> texts(int pane) {
        return options(pane).stream().map(RadioButton::getText).collect(Collectors.toList());
    }

    @Test
    void startOpensTheFormTheSizeOfSky() throws Exception {
        onOpenForm(() -> {
            Image sky = new Image("sky.jpg");
            assertEquals("航空機の予約", stage.getTitle());
            assertFalse(stage.isResizable());
            // The scene must match the image's pixel size exactly.
            assertEquals(sky.getWidth(), stage.getScene().getWidth());
            assertEquals(sky.getHeight(), stage.getScene().getHeight());
            assertTrue(((ImagePattern) stage.getScene().getFill()).getImage().getUrl().endsWith("/sky.jpg"));

            List<String> labels = column().stream().map(n -> ((Labeled) n).getText()).collect(Collectors.toList());
            assertEquals(List.of("航空機の予約", "出発地", "到着地", "人数", "クラス", "検　索"), labels);
            assertEquals(List.of("北海道（新千歳空港）", "東京（羽田空港）", "名古屋（中部国際空港）", "大阪（関西国際空港）", "九州（福岡空港）"), texts(1));
            // Departure and arrival must list the same airports in the same order.
            assertEquals(texts(1), texts(2));
            assertEquals(List.of("１人", "２人", "３人", "４人"), texts(3));
            assertEquals(List.of("エコノミ", "プレミアムエコノミ", "ビジネス", "ファースト"), texts(4));
            // Every child, the search button included, needs an ImageView graphic with an image.
            for (Node n : column()) {
                assertNotNull(((ImageView) ((Labeled) n).getGraphic()).getImage());
            }
        });
    }

    @Test
    void choosingKeepsOneOptionPerPane() throws Exception {
        onOpenForm(() -> {
            for (int pane = 1; pane <= 4; pane++) {
                assertTrue(options(pane).stream().noneMatch(RadioButton::isSelected));
            }
            // Pane 2's choice is made first so the later pane 1 clicks can show they leave it
            // alone.
            options(2).get(1).fire();
            options(1).get(0).fire();
            options(1).get(3).fire();
            // Firing option 3 after option 0 must clear option 0, so each pane keeps one
            // selection.
            assertFalse(options(1).get(0).isSelected());
            assertTrue(options(1).get(3).isSelected());
            assertTrue(options(2).get(1).isSelected());
            assertEquals(1, options(2).stream().filter(RadioButton::isSelected).count());
        });
    }
}
