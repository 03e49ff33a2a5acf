/*
 * Plays rock-paper-scissors against a random computer move and reports a running win ratio from
 * one Bukkit command handler. The command name picks the action: names starting with rps carry the
 * player's move after a fourth character, and ratio prints the tally in two plugin fields.
 */
package me.dortato.rock_paper_scissors;

import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class Rock_Paper_Scissors extends JavaPlugin {
    /**
     * Counts rounds the player won, while rounds counts every round, ties and losses included. Both
     * live on the plugin, so all senders share one tally.
     */
    double wins=0;
    double rounds=0;
    /**
     * No setup or teardown; the tallies start at zero with each plugin instance.
     */
    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String args[]) {
        // Only the first three characters are compared, so any command whose name begins with rps
        // enters the game.
        String rps= command.getName().substring(0,3);
        if(rps.equals("rps")) {
            String pcchoice = "";
            Random r = new Random();
            // nextInt(3) gives 0 to 2, so adding 1 yields 1, 2 or 3.
            int rock_paper_scissors = r.nextInt(3) + 1;
            if (rock_paper_scissors == 1) {
                pcchoice = "rock";
            }
            if (rock_paper_scissors == 2) {
                pcchoice = "paper";
            }
            if (rock_paper_scissors == 3) {
                pcchoice = "scissors";
            }
            // Skips index 3, so a command named rps_rock yields rock; any other word matches no
            // branch below and counts no round.
            String choice = command.getName().substring(4, command.getName().length());
            sender.sendMessage(choice+" , "+ pcchoice);
            // At most one check matches; ties and losses add only to rounds, wins to both.
            if(choice.equals(pcchoice)){sender.sendMessage("tie");rounds=rounds+1;}
            if(choice.equals("rock")&&pcchoice.equals("paper")){sender.sendMessage("Computer won");rounds=rounds+1;}
            if(choice.equals("paper")&&pcchoice.equals("rock")){sender.sendMessage("You won");wins=wins+1;rounds=rounds+1;}
            if(choice.equals("scissors")&&pcchoice.equals("paper")){sender.sendMessage("You won");wins=wins+1;rounds=rounds+1;}
            if(choice.equals("paper")&&pcchoice.equals("scissors")){sender.sendMessage("Computer won");rounds=rounds+1;}
            if(choice.equals("rock")&&pcchoice.equals("scissors")){sender.sendMessage("You won");wins=wins+1;rounds=rounds+1;}
            if(choice.equals("scissors")&&pcchoice.equals("rock")){sender.sendMessage("Computer won");rounds=rounds+1;}
        }
        if(command.getName().equals("ratio")){

            sender.sendMessage(String.valueOf(wins));
            sender.sendMessage(String.valueOf(rounds));
            // no games played yet: report 0 instead of NaN
            double ratio=rounds==0?0:(wins/rounds)*100;
            // For example, 3 wins in 4 rounds prints 75.0%.
            sender.sendMessage("win ratio is: "+ratio+"%");

        }
        // Returning true keeps Bukkit from sending the usage message.
        return true;
    }
}
