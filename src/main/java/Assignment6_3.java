/*
 * Builds a fixed-size JavaFX booking form: a heading label, one collapsible titled pane of radio
 * buttons per entry in ja, and a button, all stacked in a VBox over a sky picture. The arrays ja,
 * options, icons and contents are indexed in parallel, so index i of each belongs to the same
 * pane. Image names have no scheme, so JavaFX resolves them against the classpath.
 */
import javafx.application.Application;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TitledPane;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.ImagePattern;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class Assignment6_3 extends Application{
    public void start(Stage outerFrame) throws Exception {
        String[] ja = {"出発地", "到着地", "人数", "クラス"};	//titles of TitledPanes
        String options[][] = {{"北海道（新千歳空港）", "東京（羽田空港）", "名古屋（中部国際空港）", "大阪（関西国際空港）", "九州（福岡空港）"},
                              {"北海道（新千歳空港）", "東京（羽田空港）", "名古屋（中部国際空港）", "大阪（関西国際空港）", "九州（福岡空港）"},
                              {"１人", "２人", "３人", "４人"},
                              {"エコノミ", "プレミアムエコノミ", "ビジネス", "ファースト"}	//options of first-level radio buttons
                            };
        // Icons 0 to 3 go to the panes, and the last one goes to the title, so a new pane's icon
        // must go before the final entry.
        String[] icons = {"dept.png", "arvl.png", "ppl.png", "seat.png", "bag.png"};	//icons of TitledPanes, last one for the Label title
        Font titleFont = new Font("HGMaruGothicMPRO", 24);		//font of Label title
        Font f = new Font("HGMaruGothicMPRO", 12);		//font of all subcomponents
        // The contents length follows ja, so options needs at least ja.length rows, or options[i]
        // below throws.
        VBox[] contents = new VBox[ja.length];	//radio buttons to be added to TitledPanes
        for(int i = 0; i < contents.length; i ++) {
            contents[i] = new VBox();	//each option is a Vbox including radio buttons with group
            contents[i].setPadding(new Insets(0));
            ObservableList<Node> children = contents[i].getChildren();
            // Each pane gets its own group, so one choice is allowed per pane while the panes stay
            // independent. A single shared group would allow just one selection in the whole form.
            ToggleGroup tg = new ToggleGroup();	//the group through this Vbox
            for(int j = 0; j < options[i].length; j ++) {
                RadioButton r = new RadioButton(options[i][j]);
                r.setToggleGroup(tg);
                r.setTextFill(Color.GRAY);
                r.setFont(f);
                children.add(r);
            }
        }
        
        Label title = new Label("航空機の予約");
        title.setGraphic(new ImageView(icons[icons.length - 1]));
        title.setTextFill(Color.SKYBLUE);
        title.setFont(titleFont);
        
        TitledPane[] tps = new TitledPane[ja.length];
        for(int i = 0; i < tps.length; i ++) {
            tps[i] = new TitledPane();
            tps[i].setGraphic(new ImageView(icons[i]));
            tps[i].setText(ja[i]);
            tps[i].setTextFill(Color.BLUE);
            tps[i].setFont(f);
            tps[i].setContent(contents[i]);
        }
        
        Button search = new Button("検　索");
        search.setTextFill(Color.BLUE);
        search.setFont(f);
        search.setGraphic(new ImageView("search.png"));
        
        VBox vb = new VBox();
        ObservableList<Node> nds = vb.getChildren();
        nds.add(title);
        // addAll keeps array order, so the panes sit between title and button in ja order.
        nds.addAll(tps);
        nds.add(search);
        vb.setPadding(new Insets(10));
        vb.setSpacing(5);
        // With no VBox background, the scene's image fill shows through.
        vb.setBackground(null);
        
        Image img = new Image("sky.jpg");
        // Sizing the scene to the image makes the pattern cover the window exactly once, and
        // setResizable(false) keeps that match.
        outerFrame.setScene(new Scene(vb , img.getWidth(), img.getHeight(), new ImagePattern(img)));
        outerFrame.setResizable(false);
        outerFrame.setTitle("航空機の予約");
        outerFrame.show();
        
    }
    
    public static void main(String[] args) {
        // launch creates the instance and calls start on the JavaFX application thread.
        launch(args);
    }
}
