// Stand-in for ksoap2's SoapSerializationEnvelope (see org.ksoap2.SoapEnvelope).
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Nothing here reads this flag, unlike ksoap2, where it shapes requests for .NET services.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) { super(version); }

    public void setOutputSoapObject(Object soapObject) { bodyOut = soapObject; }
}
