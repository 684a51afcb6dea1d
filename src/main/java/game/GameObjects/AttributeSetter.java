/*
 * Builds a playing card from form input. A Swing window collects a file name, title, image file,
 * description, health and attack. Submit loads and resizes the chosen image and splits the
 * description into lines, and render draws the card layout every frame, reading health and attack
 * text live. Save sets a flag that the next render consumes, writing the window's image to a PNG
 * named by the file-name field. The Swing listeners and the engine's render calls share state only
 * through plain fields.
 */
package game.GameObjects;

import engine.Engine;
import engine.Fx.ShadowType;
import engine.Image;
import engine.Renderer;

import game.managers.GameObject;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class AttributeSetter extends GameObject{
    JFrame frame;
    JPanel panel;
    
    JTextField imageName;
    JTextField titel;
    JTextField description;
    JTextField attack;
    JTextField health;
    
    JButton submit;
    JButton save;
    
    JFileChooser image;
    
    /**
     * Stays null until a successful submit; while null, render skips the picture, title and
     * description.
     */
    Image finalImage = null;
    String finalTitle;
    Vector<String> finalDescription;
    
    /**
     * Set by the save button and cleared by render after one write attempt, so each click gives
     * one save.
     */
    boolean saveImage = false;

    public AttributeSetter() {
        frame = new JFrame("card generator");
        panel = new JPanel();
        
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        
        panel.add(imageName     = new JTextField("fileName"));
        panel.add(titel         = new JTextField("titel"));
        panel.add(image         = new JFileChooser());
        panel.add(description   = new JTextField("description"));
        panel.add(health        = new JTextField("health"));
        panel.add(attack        = new JTextField("attack"));
        panel.add(submit        = new JButton("submit"));
        panel.add(save          = new JButton("save"));
        frame.add(panel);
        
        frame.pack();
        frame.setVisible(true);
        
        submit.addActionListener(e -> {
            // Submit does nothing until a file has been picked in the chooser.
            if (image.getSelectedFile() == null) {
                return;
            }
            finalDescription = new Vector<>();
            // before finalImage, which makes render draw the title
            this.finalTitle = titel.getText();
            this.finalImage = new Image(image.getSelectedFile().getPath(), false);
            // 246 by 275 drawn at 2,2 stays inside the 249-wide border and ends above the title
            // bar at y 278.
            this.finalImage.resize(246, 275);
            String temp     = description.getText();
            int count;
            // split the description into lines of 28 characters
            for (count = 0; 28 + (count * 28) < temp.length() ; count++) {
                finalDescription.add(temp.substring(count * 28, 28 + (count * 28)));
            }
            finalDescription.add(temp.substring(count * 28, temp.length()));
        });
        
        save.addActionListener(e -> {
            saveImage = true;
        });
    }
    
    @Override
    public void update(Engine en, float dt) {
        
    }

    @Override
    public void render(Engine en, Renderer r) {
        r.drawNonFilledRect(0, 0, 249, 399, 0xFFFFFFFF, 1, ShadowType.FADE); //whole image
        r.drawNonFilledRect(1, 1, 247, 397, 0xFF000000, 1, ShadowType.FADE); //whole image black stroke
        r.drawRect(18, 8 + 347, 32, 32, 0xFF494949, ShadowType.FADE);
        r.drawRect(18, 278, 210, 28, 0xFF7B8391, ShadowType.FADE); //name the card
        
        r.drawRect(196, 8 + 347, 32, 32, 0xFFB22121, ShadowType.FADE);
        r.drawLargeString(health.getText(),0xFFFFFFFF, 200 ,364, ShadowType.FADE);
        r.drawLargeString(attack.getText(),0xFFFFFFFF, 22 ,364, ShadowType.FADE);
        
        if(finalImage != null) {
            r.drawImage(finalImage, 2, 2);
            r.drawLargeString(finalTitle,0xFF000000, 22 ,285, ShadowType.TOTAL);
            for (int i = 0; i < finalDescription.size(); i++) {              //ToDO: ALIGNMENT
                // Each description line sits 22 pixels below the previous one, starting at y 310.
                r.drawLargeString(finalDescription.elementAt(i),0xffffffff, 22 ,310 + (i * 22), ShadowType.TOTAL);
            }
        }
        
        if(saveImage) {
            try {
                ImageIO.write(en.getWindow().getImage(), "png", new File(this.imageName.getText()));
            } catch (IOException e) {
                e.printStackTrace();
                // The dialog is queued onto the Swing event thread rather than shown from the
                // render call.
                SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(frame, "Could not save " + imageName.getText()));
            }
            // Cleared even after a failed write, so a failure is not retried every frame.
            saveImage = false;
        }
    }

    @Override
    public void componentEvent(String m, GameObject g, String p) {

    }

    @Override
    public void dispose() {
        
    }
}
