/*
 * Pairs a title string with a detail string in two public fields.
 */
package app.text;

public class LabelPair {

  public String title;
  public String detail;

  public LabelPair(String title, String detail) {
    this.title = title;
    this.detail = detail;
  }
}
