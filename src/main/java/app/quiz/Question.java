/*
 * Holds one quiz item: its correct answer, its option texts and its drawable id.
 */
package app.quiz;

import java.util.ArrayList;

public class Question {
	public String answer;
	public ArrayList options = new ArrayList();
	public int imageId;

	@Override
	public String toString() {
		return "Question: " + answer + " OptionS: " + options;
	}
}
