/*
 * Groups a quiz's category number, how many questions it asks and the questions chosen for it.
 */
package app.quiz;

import java.util.List;

public class QuizSet {
	public int category;
	public int questionCount;
	public List questions;

	public QuizSet(int category, int questionCount, String name) {
		this.category = category;
		this.questionCount = questionCount;

	}

}
