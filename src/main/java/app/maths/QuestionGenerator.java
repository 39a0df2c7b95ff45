/*
 * Builds one arithmetic question on each call to generateQuestion: two random operands, the
 * correct answer, the operation actually used and, in choice mode, a shuffled list of options.
 * Results stay in public fields that callers read afterwards. Each call replaces numbers,
 * answerSet and options, but answer is only reassigned in choice mode. The mixed operations pick
 * one concrete operation at random and record it in operation. randomNumberBetween supplies the
 * wrong options around the answer.
 */
package app.maths;

import com.fenvador.balkilol.maths.PlayMathsMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

public class QuestionGenerator {

	/**
	 * Holds the two operands as boxed Integers in display order. Subtraction may swap them, and
	 * division rewrites the first, so results are whole and never negative.
	 */
	public ArrayList numbers;
	/**
	 * Holds only the correct answer until the choice-mode loop adds wrong options to it.
	 */
	public HashSet answerSet;
	public int answer = 0;
	/**
	 * Records the concrete operation chosen, so for the mixed kinds it holds add or subtract, or
	 * multiply or divide.
	 */
	public int operation = 0;
	public ArrayList options;

	/**
	 * Picks two random operands up to maxRange, stores the answer for the
	 * operation and, in choice mode, builds up to three shuffled options.
	 */
	public void generateQuestion(int operation, int maxRange, int mode) {
		numbers = new ArrayList();
		answerSet = new HashSet();
		options = new ArrayList();
		Random rn = new Random();
		int val;

		// nextInt(maxRange) + 1 gives 1..maxRange, so maxRange must be positive or nextInt throws.
		for (int i = 0; i < 2; ++i) {
			val = rn.nextInt(maxRange) + 1;
			System.out.println("Val: " + i + ": " + val);
			numbers.add(val);
		}
		if (operation == PlayMathsMainActivity.addOperation) {
			System.out.println("" + (Integer.parseInt("" + numbers.get(0)) + Integer.parseInt("" + numbers.get(1))));
			answerSet.add(Integer.parseInt("" + numbers.get(0)) + Integer.parseInt("" + numbers.get(1)));
			this.operation = PlayMathsMainActivity.addOperation;
		}
		if (operation == PlayMathsMainActivity.subtractOperation) {
			this.operation = PlayMathsMainActivity.subtractOperation;
			// Swaps the operands when the first is smaller, so the difference is never negative:
			// drawing 3 and 8 gives 8 - 3 = 5.
			if (Integer.parseInt("" + numbers.get(0)) >= Integer.parseInt("" + numbers.get(1))) {
				System.out.println("Sub 1");
				System.out.println("" + (Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1))));
				answerSet.add(Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1)));

			} else {
				System.out.println("Sub 2");
				String temp = "" + numbers.get(0);
				numbers.set(0, Integer.parseInt("" + numbers.get(1)));
				numbers.set(1, Integer.parseInt(temp));
				System.out.println("" + (Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1))));
				answerSet.add(Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1)));

			}
		}
		if (operation == PlayMathsMainActivity.addSubtractOperation) {
			// nextInt(2) yields 0 or 1, so addition (1) and subtraction (0) come up about equally
			// often.
			int val2 = rn.nextInt(2);
			if (val2 == 1) {
				this.operation = PlayMathsMainActivity.addOperation;
				System.out.println("Addtion");
				System.out.println("" + (Integer.parseInt("" + numbers.get(0)) + Integer.parseInt("" + numbers.get(1))));
				answerSet.add(Integer.parseInt("" + numbers.get(0)) + Integer.parseInt("" + numbers.get(1)));
			} else {
				System.out.println("Subration");
				this.operation = PlayMathsMainActivity.subtractOperation;
				if (Integer.parseInt("" + numbers.get(0)) >= Integer.parseInt("" + numbers.get(1))) {
					System.out.println("Sub 1");
					System.out.println("" + (Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1))));
					answerSet.add(Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1)));

				} else {
					System.out.println("Sub 2");
					String temp = "" + numbers.get(0);
					numbers.set(0, Integer.parseInt("" + numbers.get(1)));
					numbers.set(1, Integer.parseInt(temp));
					System.out.println("" + (Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1))));
					answerSet.add(Integer.parseInt("" + numbers.get(0)) - Integer.parseInt("" + numbers.get(1)));
				}
			}
		}
		if (operation == PlayMathsMainActivity.multiplyOperation) {
			this.operation = PlayMathsMainActivity.multiplyOperation;
			System.out.println("Mul: ");
			System.out.println("" + (Integer.parseInt("" + numbers.get(0)) * Integer.parseInt("" + numbers.get(1))));
			answerSet.add(Integer.parseInt("" + numbers.get(0)) * Integer.parseInt("" + numbers.get(1)));
		}

		if (operation == PlayMathsMainActivity.divideOperation) {
			this.operation = PlayMathsMainActivity.divideOperation;
			System.out.println("Div: ");
			int val1 = (int) numbers.get(0);
			// Replaces the first operand with the product so the division is exact: drawing 4 and
			// 6 gives 24 / 6 = 4, the first draw.
			int val2 = Integer.parseInt("" + numbers.get(1)) * val1;
			System.out.println(val2);
			numbers.set(0, val2);
			System.out.println("Val1: " + numbers.get(0) + " Val2: " + numbers.get(1));
			answerSet.add((int) numbers.get(0) / (int) numbers.get(1));
		}

		if (operation == PlayMathsMainActivity.mixedOperation) {
			// Same coin flip as for add/subtract: 1 means multiplication, 0 means exact division
			// built the same way as above.
			int val2 = rn.nextInt(2);

			if (val2 == 1) {
				this.operation = PlayMathsMainActivity.multiplyOperation;
				System.out.println("Mul: ");

				System.out.println("" + (Integer.parseInt("" + numbers.get(0)) * Integer.parseInt("" + numbers.get(1))));
				answerSet.add(Integer.parseInt("" + numbers.get(0)) * Integer.parseInt("" + numbers.get(1)));

			} else {
				this.operation = PlayMathsMainActivity.divideOperation;
				System.out.println("Div: ");
				int val1 = (int) numbers.get(0);
				int val3 = Integer.parseInt("" + numbers.get(1)) * val1;
				System.out.println(val3);
				numbers.set(0, val3);
				System.out.println("Val1: " + numbers.get(0) + " Val2: " + numbers.get(1));
				answerSet.add((int) numbers.get(0) / (int) numbers.get(1));
			}
		}
		if (mode == PlayMathsMainActivity.choiceMode) {
			System.out.println("Currect Ans: " + answerSet.iterator().next());
			// Read while the set still holds a single element, so this is the correct answer.
			answer = (int) answerSet.iterator().next();
			val = (int) answerSet.iterator().next();
			// Casting to int truncates. With answer 10, options fall in 7..14, and small answers
			// can give 0 or negative options. Duplicates of the answer are dropped, so draws go on
			// until the set holds three values; the range always gives at least seven.
			while (true) {
				answerSet.add((int) randomNumberBetween(val - 3, val + 5));
				if (answerSet.size() >= 3) {
					break;
				}
			}
			// The loop adds one value at a time and stops at three, so options holds exactly three
			// distinct values, including the answer, in random order.
			options = new ArrayList();
			options.addAll(answerSet);
			Collections.shuffle(options);
			System.out.println("Option List: " + options);
		}

	}

	/**
	 * Uses the smaller bound as the base, so either argument order gives a uniform double from the
	 * lower bound up to, but not including, the upper one. Equal bounds return that value.
	 */
	public static double randomNumberBetween(double lowerRange, double upperRange) {
		double d;
		if (lowerRange < upperRange)
			d = (upperRange - lowerRange) * Math.random() + lowerRange;
		else
			d = (lowerRange - upperRange) * Math.random() + upperRange;

		return d;
	}
}
