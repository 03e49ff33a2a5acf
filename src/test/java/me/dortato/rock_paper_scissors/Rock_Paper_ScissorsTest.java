/*
 * Plays the plugin's rps_ commands through a sender that collects messages into a list until all
 * nine player/computer hand pairs have appeared, checking each round's echoed pair and verdict,
 * then checks that the ratio command reports the wins, rounds and percentage tallied here; a
 * separate test checks that ratio on a new plugin reports zeros.
 */
package me.dortato.rock_paper_scissors;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.Command;
import org.junit.Test;

public class Rock_Paper_ScissorsTest {
    private final Rock_Paper_Scissors plugin = new Rock_Paper_Scissors();
    private final List<String> sent = new ArrayList<>();

    private List<String> run(String name) {
        sent.clear();
        assertEquals(true, plugin.onCommand(sent::add, new Command(name), name, new String[0]));
        return sent;
    }

    @Test
    public void roundsFollowTheRulesAndRatioCountsThem() {
        String[] hands = {"rock", "paper", "scissors"};
        Set<String> pairs = new HashSet<>();
        int wins = 0;
        int rounds = 0;
        // The loop ends only once every one of the nine pairs has been seen, so it relies on the
        // computer eventually picking each hand.
        while (pairs.size() < 9) {
            String choice = hands[rounds++ % 3];
            // The first message reads "choice , computer", so skipping the choice and the three
            // characters of " , " leaves the computer's hand.
            String computer = run("rps_" + choice).get(0).substring(choice.length() + 3);
            // Each winning pair sits side by side in this cycle string: "rock scissors" is found,
            // while "scissors rock" is not.
            boolean won = "rock scissors paper rock".contains(choice + " " + computer);
            String verdict = choice.equals(computer) ? "tie" : won ? "You won" : "Computer won";
            assertEquals(Arrays.asList(choice + " , " + computer, verdict), sent);
            wins += won ? 1 : 0;
            pairs.add(choice + computer);
        }
        // For example, 4 wins in 9 rounds gives about 44.44%.
        String ratio = "win ratio is: " + (double) wins / rounds * 100 + "%";
        assertEquals(Arrays.asList(wins + ".0", rounds + ".0", ratio), run("ratio"));
    }

    @Test
    public void ratioBeforeAnyRoundIsZero() {
        assertEquals(Arrays.asList("0.0", "0.0", "win ratio is: 0.0%"), run("ratio"));
    }
}
