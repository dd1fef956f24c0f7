/*
 * Wraps a single customerComment string with a getter, a setter and a readable toString.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails;

public final class CustomerCommentDetailItem {
  private String customerComment;

  /**
   * Builds the text by string concatenation, so a comment of ok gives
   * CustomerCommentDetailItem{customerComment = 'ok'}, and a null comment prints as 'null' inside
   * the quotes.
   */
  @Override
  public String toString() {
    return "CustomerCommentDetailItem{customerComment = '"+this.customerComment+"'}";
  }

  public final String getCustomerComment() {
    return this.customerComment;
  }

  public final void setCustomerComment(String customerComment) {
    this.customerComment = customerComment;
  }
}
