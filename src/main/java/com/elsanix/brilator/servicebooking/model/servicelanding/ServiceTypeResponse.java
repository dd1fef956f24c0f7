/*
 * Holds a service-type listing reply: a status string, an optional ErrorDetail, a list of
 * listKMRange strings and a list of Data entries, each of which nests its own estimated-cost,
 * product and cost lists. Every field is written and read through plain setters and getters with
 * no checks or copies. A list passed to a setter is therefore the same object a getter later
 * returns, and changes made through either reference are seen by both. ServiceProduct is the only
 * nested type with its own constructors.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class ServiceTypeResponse {
  private ErrorDetail errorDetail;
  private List<String> listKMRange;
  private List<Data> serviceTypes;
  private String status;

  public final ErrorDetail getErrorDetail() {
    return this.errorDetail;
  }

  public final List<String> getListKMRange() {
    return this.listKMRange;
  }

  public final List<Data> getServiceTypes() {
    return this.serviceTypes;
  }

  public final String getStatus() {
    return this.status;
  }

  public final void setErrorDetail(ErrorDetail value) {
    this.errorDetail = value;
  }

  /**
   * Stores the caller's list reference as given; null is accepted, and getListKMRange then returns
   * null.
   */
  public final void setListKMRange(List<String> value) {
    this.listKMRange = value;
  }

  public final void setServiceTypes(List<Data> value) {
    this.serviceTypes = value;
  }

  public final void setStatus(String value) {
    this.status = value;
  }

  /**
   * One service type entry. active is a boxed Boolean, so it stays null when never set, and
   * unboxing a null value in a condition throws NullPointerException. id is an int and reads 0
   * instead.
   */
  public static final class Data {
    private Boolean active;
    private String description;
    /**
     * estimatedCost, products and serviceCostList are separate lists that stay null until their
     * setters run; no setter copies the list it receives.
     */
    private List<EstimatedCostObj> estimatedCost;
    private int id;
    private String name;
    private List<ServiceProduct> products;
    private List<ServiceCostList> serviceCostList;

    public final Boolean getActive() {
      return this.active;
    }

    public final String getDescription() {
      return this.description;
    }

    public final List<EstimatedCostObj> getEstimatedCost() {
      return this.estimatedCost;
    }

    public final int getId() {
      return this.id;
    }

    public final String getName() {
      return this.name;
    }

    public final List<ServiceProduct> getProducts() {
      return this.products;
    }

    public final List<ServiceCostList> getServiceCostList() {
      return this.serviceCostList;
    }

    public final void setActive(Boolean active) {
      this.active = active;
    }

    public final void setDescription(String description) {
      this.description = description;
    }

    public final void setEstimatedCost(List<EstimatedCostObj> estimatedCost) {
      this.estimatedCost = estimatedCost;
    }

    public final void setId(int id) {
      this.id = id;
    }

    public final void setName(String name) {
      this.name = name;
    }

    public final void setProducts(List<ServiceProduct> products) {
      this.products = products;
    }

    public final void setServiceCostList(List<ServiceCostList> serviceCostList) {
      this.serviceCostList = serviceCostList;
    }
  }

  /**
   * One product offered under a service type. id and description can be set only through the
   * constructors, and price is kept as a String, so any arithmetic on it needs parsing by the
   * caller.
   */
  public static final class ServiceProduct {
    private String description;
    private String id;
    private String notes;
    private String price;
    /**
     * selected starts false after every constructor and is the only field here with a setter.
     */
    private boolean selected;

    /**
     * Leaves every String field null and selected false.
     */
    public ServiceProduct() {
    }

    public ServiceProduct(String id) {
      this.id = id;
    }

    /**
     * Sets id and description together; notes and price stay null.
     */
    public ServiceProduct(String id, String description) {
      this.id = id;
      this.description = description;
    }

    public final String getDescription() {
      return this.description;
    }

    public final String getId() {
      return this.id;
    }

    public final String getNotes() {
      return this.notes;
    }

    public final String getPrice() {
      return this.price;
    }

    public final boolean getSelected() {
      return this.selected;
    }

    /**
     * Overwrites the flag in place, so every holder of this ServiceProduct sees the change.
     */
    public final void setSelected(boolean value) {
      this.selected = value;
    }
  }
}
