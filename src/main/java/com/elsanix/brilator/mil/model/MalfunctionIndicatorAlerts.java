/*
 * Wraps a list of MalfunctionIndicator entries together with a status string and an ErrorDetail.
 * Unlike the two model classes beside it, it has no SerializedName annotations and is not
 * Serializable, so under Gson its JSON keys are the field names as written.
 */
package com.elsanix.brilator.mil.model;

import com.elsanix.brilator.base.model.ErrorDetail;

import java.util.List;

public final class MalfunctionIndicatorAlerts
{
    private ErrorDetail errorDetail;
    private List<MalfunctionIndicator> indicators;
    private String status;

    public final ErrorDetail getErrorDetail()
    {
        return errorDetail;
    }

    public final List<MalfunctionIndicator> getIndicators()
    {
        return indicators;
    }

    public final String getStatus()
    {
        return status;
    }

    public final void setErrorDetail(ErrorDetail objectFailureErrorDetail)
    {
        errorDetail = objectFailureErrorDetail;
    }

    public final void setIndicators(List<MalfunctionIndicator> indicators)
    {
        this.indicators = indicators;
    }

    public final void setStatus(String status)
    {
        this.status = status;
    }
}
