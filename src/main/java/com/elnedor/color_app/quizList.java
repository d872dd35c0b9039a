/*
 * Holds one quiz question as plain fields that the constructor fills and the quiz activity reads
 * through getters. name is the header text and color_code its hex string for Color.parseColor;
 * object1 to object3 are drawable resource IDs shown above the labels ob_name1 to ob_name3;
 * txt_color1 to txt_color3 are color resource IDs for those labels; answer is the 1-based slot
 * that check_answer compares with the tapped slot.
 */
package com.elnedor.color_app;

public class quizList {

	public String name, color_code, ob_name1, ob_name2, ob_name3;
	public int object1, object2, object3, answer, txt_color1, txt_color2,
			txt_color3;

	/**
	 * The parameter order differs from the field declarations: the drawables come before their
	 * labels, and answer sits between the labels and the label colors, which is the order the
	 * calls in add_question_data follow.
	 */
	public quizList(String name, String color_code, int object1, int object2,
			int object3, String ob_name1, String ob_name2, String ob_name3,
			int answer, int txt_color1, int txt_color2, int txt_color3) {
		super();
		this.name = name;
		this.color_code = color_code;
		this.object1 = object1;
		this.object2 = object2;
		this.object3 = object3;
		this.ob_name1 = ob_name1;
		this.ob_name2 = ob_name2;
		this.ob_name3 = ob_name3;
		this.answer = answer;
		this.txt_color1 = txt_color1;
		this.txt_color2 = txt_color2;
		this.txt_color3 = txt_color3;
	}

	public String getColor_code() {
		return color_code;
	}

	public void setColor_code(String color_code) {
		this.color_code = color_code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getObject1() {
		return object1;
	}

	public void setObject1(int object1) {
		this.object1 = object1;
	}

	public int getObject2() {
		return object2;
	}

	public void setObject2(int object2) {
		this.object2 = object2;
	}

	public int getObject3() {
		return object3;
	}

	public void setObject3(int object3) {
		this.object3 = object3;
	}

	public String getOb_name1() {
		return ob_name1;
	}

	public void setOb_name1(String ob_name1) {
		this.ob_name1 = ob_name1;
	}

	public String getOb_name2() {
		return ob_name2;
	}

	public void setOb_name2(String ob_name2) {
		this.ob_name2 = ob_name2;
	}

	public String getOb_name3() {
		return ob_name3;
	}

	public void setOb_name3(String ob_name3) {
		this.ob_name3 = ob_name3;
	}

	/**
	 * Valid values are 1, 2 or 3; any other value makes every tap count as wrong, because
	 * check_answer is only ever called with those three numbers.
	 */
	public int getAnswer() {
		return answer;
	}

	public void setAnswer(int answer) {
		this.answer = answer;
	}

	public int getTxt_color1() {
		return txt_color1;
	}

	public void setTxt_color1(int txt_color1) {
		this.txt_color1 = txt_color1;
	}

	public int getTxt_color2() {
		return txt_color2;
	}

	public void setTxt_color2(int txt_color2) {
		this.txt_color2 = txt_color2;
	}

	public int getTxt_color3() {
		return txt_color3;
	}

	public void setTxt_color3(int txt_color3) {
		this.txt_color3 = txt_color3;
	}

}
