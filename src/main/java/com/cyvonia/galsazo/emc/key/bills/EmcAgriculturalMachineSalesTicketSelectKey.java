package com.cyvonia.galsazo.emc.key.bills;

/** Query key for machine sales tickets. Only its type is used (by the service interfaces). */
public class EmcAgriculturalMachineSalesTicketSelectKey {
}
